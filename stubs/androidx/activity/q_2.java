// Stand-in for minified androidx.activity.EdgeToEdge (AndroidX activity): a and b are the default
// light and dark navigation-bar scrims.
package androidx.activity;

public final class q_2 {
    private q_2() {}

    /** DefaultLightScrim */
    public static final int a = EdgeToEdge.getDefaultLightScrim();
    /** DefaultDarkScrim */
    public static final int b = EdgeToEdge.getDefaultDarkScrim();
}
