// Stand-in for minified androidx.compose.foundation's platform fling friction (Compose foundation,
// AndroidFlingSpline): a is ViewConfiguration.getScrollFriction().
package app.speech;

public final class K_2 {
    private K_2() {}

    /** The platform's scroll friction */
    public static final float a = android.view.ViewConfiguration.getScrollFriction();
}
