// Stand-in for minified androidx.concurrent.futures.AbstractResolvableFuture.Listener (concurrent-futures,
// package-private there): a type only, as the abstract members that name it (app.ui3.ViewUtilsBase) need.
package R0;

public final class c_2 {
}
