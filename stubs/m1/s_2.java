// Stand-in for minified androidx.core.view.NestedScrollingParent3 (AndroidX core), the interface
// MotionLayout adds to ConstraintLayout: hands on to the real one.
package m1;

public interface s_2 extends androidx.core.view.NestedScrollingParent3 {
}
