// Stand-in for minified bolts TaskCompletionSource (Bolts tasks): a sets cancelled, b the error, c the
// result. The project's copy is app.tasks.TaskCompletionSource (cancel, setException, setResult).
package p2;

public interface j {
    /** setCancelled */
    void a();

    /** setError */
    void b(Exception error);

    /** setResult */
    void c(Object result);
}
