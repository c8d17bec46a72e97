// Stand-in for minified androidx.lifecycle.ViewModel (lifecycle-viewmodel) as a type the app's view models take on
// beside the real one; b2.z_2.K hands them out as it.
package androidx.lifecycle;

public interface e0_2 {
}
