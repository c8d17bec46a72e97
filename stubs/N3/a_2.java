// Stand-in for minified kotlin.internal.jdk8.JDK8PlatformImplementations.ReflectSdkVersion (Kotlin stdlib): a is the Android SDK version, null when unknown.
package N3;

public final class a_2 {
    private a_2() {}

    /** sdkVersion: android.os.Build.VERSION.SDK_INT when above zero, else null. */
    public static final Integer a;

    static {
        int version = android.os.Build.VERSION.SDK_INT;
        a = version > 0 ? Integer.valueOf(version) : null;
    }
}
