// Stand-in for minified androidx.work.impl.WorkerWrapper (WorkManager): a plain holder of its worker's result
// future, r, which WorkManager 2.10's WorkerWrapper (a coroutine, launch()) no longer keeps.
package c2;

public final class s_2 {
    public final m2.k_2 r;

    public s_2(m2.k_2 r) {
        this.r = r;
    }
}
