// Stand-in for an invented name of androidx.profileinstaller.ProfileInstaller (AndroidX
// profileinstaller): install(context, executor, callback, false) is writeProfile(context, executor,
// callback); defaultCallback a diagnostics callback that ignores every report (the library's
// EMPTY_DIAGNOSTICS is package-private).
package app.core;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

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

    private ProfileInstallSupport() {
    }

    public static void install(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback callback, boolean force) {
        if (force) {
            throw new UnsupportedOperationException("a forced profile write is package-private in ProfileInstaller");
        }
        ProfileInstaller.writeProfile(context, executor, callback);
    }
}
