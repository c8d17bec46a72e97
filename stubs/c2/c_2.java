// Stand-in for minified androidx.work.impl.ExecutionListener (WorkManager): d is onExecuted.
package c2;

public interface c_2 {
    /** onExecuted(id, needsReschedule) */
    void d(k2.j id, boolean needsReschedule);
}
