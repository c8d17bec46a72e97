// Stand-in for minified androidx.work.impl.utils.futures.AbstractFuture.Cancellation (WorkManager; private in
// the real class): the state m2.k_2's b holds once its future is cancelled.
package m2;

public final class a_2 {
}
