// Stand-in for an invented facade name of the Kotlin stdlib's Android SDK-version probe
// (kotlin.internal.jdk8.JDK8PlatformImplementations.ReflectSdkVersion): sdkVersion is Build.VERSION.SDK_INT.
package app.platforminfo;

import android.os.Build;

public final class ApiLevel {
    public static final Integer sdkVersion = Build.VERSION.SDK_INT;

    private ApiLevel() {}
}
