// Stand-in for minified androidx.activity.compose.ActivityResultLauncherHolder (activity-compose, Kotlin-internal):
// a is the launcher it holds; b unregisters it.
package b;

public final class a_2 {
    public d.e_2 a;

    public void b() {
        if (a == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        a.unregister();
    }
}
