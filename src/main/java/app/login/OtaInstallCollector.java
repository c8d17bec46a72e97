/*
 * Handles download statuses for an app update and moves shared UI state along with them. Progress
 * values update the percent and a megabyte label. On success, the download is resolved to a local
 * file and the SHA-256 digests of its signers are compared with those of the running app. A match
 * launches the package installer, or the unknown-sources settings screen. Success and error both
 * report an outcome on the given scope with the update's version.
 */
package app.login;

import L.a0_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import b4.J_2;

import com.pd.earbuds2.api.ApiUserError;
import com.pd.earbuds2.ota.DownloadStatus;
import com.pd.earbuds2.ota.OtaUpdateData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class OtaInstallCollector implements e4.h_2 {
    public final a0_2 $errorText;
    public final a0_2 $installing;
    public final a0_2 $progressText;
    public final a0_2 $progressValue;
    public final String appVersion;
    public final Context context;
    public final b4.z_2 scope;
    public final OtaUpdateData updateData;

    public OtaInstallCollector(Context context, OtaUpdateData otaUpdateData, a0_2 progressValue, a0_2 progressText, a0_2 installing, g4.e_2 scope, a0_2 errorText) {
        this.context = context;
        this.updateData = otaUpdateData;
        this.$progressValue = progressValue;
        this.$progressText = progressText;
        this.$installing = installing;
        this.scope = scope;
        // The same fixed string goes into every outcome report sent from emit.
        this.appVersion = "1.6";
        this.$errorText = errorText;
    }

    @Override
    public final Object emit(Object value, H3.d_2 continuation) {
        try {
            DownloadStatus status = (DownloadStatus) value;
            if (status instanceof DownloadStatus.Progress) {
                DownloadStatus.Progress progress = (DownloadStatus.Progress) status;
                Integer percent = progress.getProgress();
                this.$progressValue.setValue(percent);
                // 1.048576E06 is 1024 * 1024, so bytes become MB; e.g. 5242880 of 10485760 bytes
                // gives the label "5.0MB / 10.0MB".
                float downloadedMb = progress.getDownloaded() / 1.048576E06F;
                float totalMb = progress.getTotal() / 1.048576E06F;
                String downloadedText = String.format("%.1f", Arrays.copyOf(new Object[]{downloadedMb}, 1));
                String progressLabel = downloadedText + "MB / " + String.format("%.1f", Arrays.copyOf(new Object[]{totalMb}, 1)) + "MB";
                this.$progressText.setValue(progressLabel);
            } else if (status instanceof DownloadStatus.Success) {
                // Installing is cleared first, so the UI leaves that state whatever the install
                // attempt does.
                this.$installing.setValue(Boolean.FALSE);
                String uriString = ((DownloadStatus.Success) status).getUri();
                Uri uri = Uri.parse(uriString);
                File file;
                if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                    String path = uri.getPath();
                    file = new File(path == null ? a4.n_2.m0(uriString, "file://", "") : path);
                } else {
                    String scheme = uri.getScheme();
                    // A non-null scheme for which j0 returns false leaves file null; a null
                    // scheme, or one where j0 returns true, makes the raw string the path.
                    if (scheme != null && !a4.n_2.j0(scheme)) {
                        file = null;
                    } else {
                        file = new File(uriString);
                    }
                }
                Context context = this.context;
                // Only content URIs are copied into the cache; any other scheme that produced no
                // file stays null here.
                if (file == null && Intrinsics.areEqual(uri.getScheme(), "content")) {
                    file = copyToCache(context, uri);
                }
                boolean launched = false;
                install: {
                    // With no file, the signer check is not entered and control goes straight to
                    // launching.
                    if (file != null) {
                        PackageManager packageManager = context.getPackageManager();
                        Object installedResult;
                        try {
                            // API 28 and later read signers through signing info with flag
                            // 134217728 (GET_SIGNING_CERTIFICATES); older versions read the
                            // signatures array with flag 64 (GET_SIGNATURES).
                            if (Build.VERSION.SDK_INT >= 28) {
                                SigningInfo signingInfo = packageManager.getPackageInfo(context.getPackageName(),
                                        134217728).signingInfo;
                                if (signingInfo != null) {
                                    installedResult = signingInfo.getApkContentsSigners();
                                } else {
                                    installedResult = null;
                                }
                            } else {
                                installedResult = packageManager.getPackageInfo(context.getPackageName(), 64).signatures;
                            }
                        } catch (Throwable e) {
                            installedResult = b2.z_2.r(e);
                        }
                        // A thrown lookup is wrapped by b2.z_2.r and treated here as null, and
                        // null becomes an empty array, so failure and missing signers look the
                        // same.
                        Object[] installedArray = (Object[]) (installedResult instanceof kotlin.Result.Failure ? null : installedResult);
                        Signature[] installedSignatures = (Signature[]) (installedArray == null ? new Signature[0] : installedArray);
                        Object incomingResult;
                        try {
                            // The downloaded archive is read with flag 64; a null archive info or
                            // a failed read also ends as an empty array.
                            PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), 64);
                            if (archiveInfo != null) {
                                incomingResult = archiveInfo.signatures;
                            } else {
                                incomingResult = null;
                            }
                        } catch (Throwable e) {
                            incomingResult = b2.z_2.r(e);
                        }
                        Object[] incomingArray = (Object[]) (incomingResult instanceof kotlin.Result.Failure ? null : incomingResult);
                        Signature[] incomingSignatures = (Signature[]) (incomingArray == null ? new Signature[0] : incomingArray);
                        boolean signaturesMatch;
                        // Compare the SHA-256 digests of the installed and downloaded signers
                        if (installedSignatures.length != 0 && incomingSignatures.length != 0) {
                            ArrayList installedHashes = new ArrayList<>(installedSignatures.length);
                            for (Signature signature : installedSignatures) {
                                byte[] encoded = signature.toByteArray();
                                // Each signer's encoded bytes are digested on a fresh
                                // MessageDigest and turned into a hex string through HexFormatter.
                                byte[] digest = MessageDigest.getInstance("SHA-256").digest(encoded);
                                installedHashes.add(E3.m_2.p0(digest, HexFormatter.INSTANCE));
                            }
                            Set installedSet = E3.n_2.N0(installedHashes);
                            ArrayList incomingHashes = new ArrayList<>(incomingSignatures.length);
                            for (Signature signature : incomingSignatures) {
                                byte[] encoded = signature.toByteArray();
                                byte[] digest = MessageDigest.getInstance("SHA-256").digest(encoded);
                                incomingHashes.add(E3.m_2.p0(digest, HexFormatter.INSTANCE));
                            }
                            Set incomingSet = E3.n_2.N0(incomingHashes);
                            signaturesMatch = installedSet.equals(incomingSet);
                            if (!signaturesMatch) {
                                Log.e("OTA", "signature mismatch installed=" + installedSet + " incoming=" + incomingSet);
                            }
                        } else {
                            Log.e("OTA",
                                    "signature check failed installed=" + installedSignatures.length + " incoming="
                                    + incomingSignatures.length);
                            signaturesMatch = false;
                        }
                        // On mismatch the user sees a toast, and the break skips the launch,
                        // leaving launched false; the outcome is still reported below.
                        if (!signaturesMatch) {
                            Toast.makeText(context, context.getString(2131755762), 1).show();
                            break install;
                        }
                    }
                    try {
                        // Content URIs are handed to the installer as they are; any other URI is
                        // turned into a FileProvider URI under packageName + ".fileprovider".
                        if (!Intrinsics.areEqual(uri.getScheme(), "content")) {
                            File apkFile = file == null ? new File(a4.n_2.m0(uriString, "file://", "")) : file;
                            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
                        }
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a
                        // non-activity context, and 1 is FLAG_GRANT_READ_URI_PERMISSION so the
                        // installer can read the URI.
                        intent.addFlags(268435456);
                        intent.addFlags(1);
                        // Without install permission, open the settings screen instead of the installer
                        if (Build.VERSION.SDK_INT >= 26 && !context.getPackageManager().canRequestPackageInstalls()) {
                            Intent settingsIntent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                            settingsIntent.setData(Uri.parse("package:" + context.getPackageName()));
                            context.startActivity(settingsIntent);
                        } else {
                            context.startActivity(intent);
                        }
                        // Set true even when the settings screen was opened instead of the
                        // installer.
                        launched = true;
                    } catch (Exception e) {
                        Log.e("OTA", "install failed", e);
                        Toast.makeText(context, ApiUserError.INSTANCE.userMessage(), 1).show();
                    }
                }
                String version = this.updateData.getVersion();
                // Copied into a final local so the reporting lambda can capture it.
                final boolean installLaunched = launched;
                // Reports the launch flag with no error message, on the collector's scope with
                // J_2.c.
                b4.B_2.s(this.scope, J_2.c, null, (s, c) -> ReportOtaResultCoroutineKt.reportOtaResult(this.appVersion, version, installLaunched, null, c), 2);
            } else if (status instanceof DownloadStatus.Error) {
                this.$installing.setValue(Boolean.FALSE);
                ApiUserError apiUserError = ApiUserError.INSTANCE;
                DownloadStatus.Error error = (DownloadStatus.Error) status;
                // The user-facing text from notify goes to errorText, while the raw error message
                // goes into the report with a false launch flag.
                String userMessage = apiUserError.notify("OTA", "download", error.getMessage(), false);
                this.$errorText.setValue(userMessage);
                String version = this.updateData.getVersion();
                String message = error.getMessage();
                b4.B_2.s(this.scope, J_2.c, null, (s, c) -> ReportOtaResultCoroutineKt.reportOtaResult(this.appVersion, version, false, message, c), 2);
            }
            return D3.m_2.a;
        } catch (Throwable thrown) {
            // Lets any Throwable, checked ones included, leave emit unwrapped even though emit
            // declares none.
            throw rethrow(thrown);
        }
    }

    // Copies the package behind a content URI into the cache so its signers can be read
    private static File copyToCache(Context context, Uri uri) {
        // A fixed name, so each copy overwrites the previous one in the cache directory.
        File target = new File(context.getCacheDir(), "ota_verify.apk");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            target.delete();
        }
        return target;
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so nothing is checked; returning
        // RuntimeException lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
