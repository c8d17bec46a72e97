/*
 * Bundles a job kind with two untyped arguments so one Runnable class can carry many small tasks.
 * run switches on kind and casts first and second to what that branch needs; the fields are final
 * and the jobs share no state with each other. The two audio jobs loop on flags owned by their
 * recorder objects and stop only when recording turns false or AudioRecord.read returns an error
 * code.
 */
package app.core;

import app.device.BluetoothBridge;

import app.meeting.AudioRecorder;

import app.velsavan.TranslateSession;
import app.velsavan.WavPcmRecorder;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioRecord;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.E_2;

import worker.z_2;

import c2.s_2;

import com.google.common.util.concurrent.ListenableFuture;
import com.pd.earbuds2.api.ApiUserError;
import com.pd.earbuds2.bluetooth.BluetoothManager;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Future;

import app.audio.Y_2;

import l2.r_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several jobs chosen by kind; first and second are cast to the types that branch
 * expects, so a mismatched pair throws ClassCastException. Kinds 11, 13 and the default kind are
 * in DispatchTaskCases.
 */
public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ProfileInstallerInitializer) this.first).getClass();
                Handler mainHandler = Build.VERSION.SDK_INT >= 28 ? VoiceUiState.createAsyncHandler(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                int max = Math.max(1000, 1);
                // nextInt(1000) yields 0–999, so the LocaleInitTask fires between 5000 and 5999 ms
                // after posting.
                int nextInt = new Random().nextInt(max);
                // Runs the install step after a randomized delay of at least five seconds.
                mainHandler.postDelayed(new LocaleInitTask((Context) this.second, 0), nextInt + 5000);
                break;
            case 1:
                // Fails fast on a null callback, then hands it the DeviceInfo in second unchanged.
                Q3.c_2 callback = (Q3.c_2) this.first;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke((BluetoothManager.DeviceInfo) this.second);
                return;
            case 2:
                String str = (String) this.first;
                Intrinsics.checkNotNullParameter(str, "$macAddress");
                Q3.c_2 callback2 = (Q3.c_2) this.second;
                Intrinsics.checkNotNullParameter(callback2, "$callback");
                // An unknown address gets a fresh default DeviceInfo, so the callback is never
                // passed null here.
                BluetoothManager.DeviceInfo deviceInfo = (BluetoothManager.DeviceInfo) BluetoothBridge.deviceInfos.get(str);
                if (deviceInfo == null) {
                    deviceInfo = new BluetoothManager.DeviceInfo();
                }
                callback2.invoke(deviceInfo);
                break;
            case 3:
                AudioRecorder audioRecorder = (AudioRecorder) this.first;
                AudioRecord audioRecord = (AudioRecord) this.second;
                Intrinsics.checkNotNullParameter(audioRecorder, "this$0");
                // bArr is refilled by each read while bArr2 accumulates across reads; i counts the
                // bytes currently held in bArr2.
                byte[] bArr = new byte[2048];
                byte[] bArr2 = new byte[5120];
                int i = 0;
                // Collects the read data into 5120-byte chunks for the listener.
                while (audioRecorder.getRecording()) {
                    int read = audioRecord.read(bArr, 0, 2048);
                    // A negative value is an AudioRecord error code and ends capture; a zero-byte
                    // read just loops again.
                    if (read < 0) {
                        break;
                    }
                    int offset = 0;
                    while (offset < read && audioRecorder.getRecording()) {
                        // Example: after two 2048-byte reads i is 4096; a third read copies 1024
                        // bytes to reach 5120, emits a chunk, resets i, then copies its remaining
                        // 1024 bytes into the next chunk.
                        int min = Math.min(read - offset, 5120 - i);
                        System.arraycopy(bArr, offset, bArr2, i, min);
                        i += min;
                        offset += min;
                        if (i == 5120) {
                            kotlin.jvm.functions.Function1 actionHandler = audioRecorder.getListener();
                            // A copy is sent because bArr2 is overwritten while the next chunk
                            // fills.
                            byte[] copyOf = Arrays.copyOf(bArr2, 5120);
                            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
                            actionHandler.invoke(copyOf);
                            i = 0;
                        }
                    }
                }
                // Whatever remains when recording stops or read fails goes out as a shorter final
                // chunk of exactly i bytes.
                if (i > 0) {
                    kotlin.jvm.functions.Function1 actionHandler2 = audioRecorder.getListener();
                    byte[] copyOf2 = Arrays.copyOf(bArr2, i);
                    Intrinsics.checkNotNullExpressionValue(copyOf2, "copyOf(...)");
                    actionHandler2.invoke(copyOf2);
                    break;
                }
                break;
            case 4:
                Y_2 httpCall = (Y_2) this.second;
                TranslateSession translateSession = (TranslateSession) this.first;
                Intrinsics.checkNotNullParameter(translateSession, "this$0");
                // The throwable is caught and handed to z_2.r, so completeSession runs whether or
                // not the call throws.
                try {
                    ((x4.f_2) httpCall).c(1000, null);
                } catch (Throwable th) {
                    z_2.r(th);
                }
                translateSession.completeSession();
                break;
            case 5:
                AudioRecord audioRecord2 = (AudioRecord) this.first;
                WavPcmRecorder wavPcmRecorder = (WavPcmRecorder) this.second;
                Intrinsics.checkNotNullParameter(wavPcmRecorder, "this$0");
                byte[] bArr3 = new byte[2048];
                // Unlike kind 3 there is no chunking: each positive read is appended straight to
                // pcmBuffer.
                while (wavPcmRecorder.recording) {
                    int read2 = audioRecord2.read(bArr3, 0, 2048);
                    if (read2 > 0) {
                        // Locking pcmBuffer keeps this append from interleaving with other code
                        // that synchronizes on the same buffer.
                        synchronized (wavPcmRecorder.pcmBuffer) {
                            wavPcmRecorder.pcmBuffer.write(bArr3, 0, read2);
                        }
                    } else if (read2 < 0) {
                        Log.w("WavPcmRecorder", "AudioRecord.read error=" + read2);
                        break;
                    }
                }
                break;
            case 6:
                Runnable runnable = (Runnable) this.first;
                Intrinsics.checkNotNullParameter(runnable, "$command");
                E_2 executor = (E_2) this.second;
                Intrinsics.checkNotNullParameter(executor, "this$0");
                // The finally makes executor.a() run after the command even when it throws; the
                // exception still propagates out of run.
                try {
                    runnable.run();
                    break;
                } finally {
                    executor.a();
                }
            case 7:
                s_2 connectContinuation = (s_2) this.first;
                // The future is cancelled, with interruption, only when connectContinuation.r.b is
                // an m2.a_2; otherwise it is left untouched.
                Future future = (ListenableFuture) this.second;
                if (connectContinuation.r.b instanceof m2.a_2) {
                    future.cancel(true);
                    return;
                }
                return;
            case 8:
                // first must be an Application and second the message text.
                ApiUserError.showToast((Application) this.first, (String) this.second);
                break;
            case 9:
                ((d1.b_2) this.first).i((Typeface) this.second);
                break;
            case 10:
                // Same as kind 6 with the arguments swapped: executor first, command second.
                Runnable runnable2 = (Runnable) this.second;
                E_2 executor2 = (E_2) this.first;
                executor2.getClass();
                try {
                    runnable2.run();
                    break;
                } finally {
                    executor2.a();
                }
            case 12:
                r_2 foregroundTask = (r_2) this.first;
                m2.k_2 resultFuture = (m2.k_2) this.second;
                // Same check as kind 7; when it fails, resultFuture is instead set from the future
                // returned by e.getForegroundInfoAsync().
                if (foregroundTask.b.b instanceof m2.a_2) {
                    resultFuture.cancel(true);
                    return;
                }
                resultFuture.l(foregroundTask.e.getForegroundInfoAsync());
                break;
            default:
                // Kinds 11 and 13 and the default kind (any kind from 14 on) moved out to
                // DispatchTaskCases; here they do nothing.
                break;
        }
    }
}
