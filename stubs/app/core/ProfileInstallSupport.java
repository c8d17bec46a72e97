// Stand-in for an invented name of androidx.profileinstaller.ProfileInstaller (AndroidX
// profileinstaller): install(context, executor, callback, false) is writeProfile(context, executor,
// callback); defaultCallback a diagnostics callback that ignores every report (the library's
// EMPTY_DIAGNOSTICS is package-private); sdk24Version, sdk26Version, index, modifier and
// recordRepository are the profile versions of androidx.profileinstaller.ProfileVersion (V001_N,
// V005_O, V009_O_MR1, V010_P, V015_S), package-private there and read from it.
package app.core;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;

public final class ProfileInstallSupport {
    public static final ProfileInstaller.DiagnosticsCallback defaultCallback = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    public static final byte[] sdk24Version = profileVersion("V001_N");
    public static final byte[] sdk26Version = profileVersion("V005_O");
    public static final byte[] index = profileVersion("V009_O_MR1");
    public static final byte[] modifier = profileVersion("V010_P");
    public static final byte[] recordRepository = profileVersion("V015_S");

    private ProfileInstallSupport() {
    }

    private static byte[] profileVersion(String name) {
        try {
            Field field = Class.forName("androidx.profileinstaller.ProfileVersion").getDeclaredField(name);
            field.setAccessible(true);
            return (byte[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void install(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback callback, boolean force) {
        if (force) {
            throw new UnsupportedOperationException("a forced profile write is package-private in ProfileInstaller");
        }
        ProfileInstaller.writeProfile(context, executor, callback);
    }
}
