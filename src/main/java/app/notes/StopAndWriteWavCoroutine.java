/*
 * Stops the view model's WavPcmRecorder and returns the captured audio as a complete mono 16-bit
 * WAV byte array, or null when too little was captured. invoke builds a fresh instance through
 * create and runs invokeSuspend at once. That body never suspends, so its sleep and join block
 * whichever thread runs it. The recorder's recording flag, record thread, AudioRecord, context and
 * pcmBuffer are each read and then cleared or reset here.
 */
package app.notes;

import android.content.Context;
import android.media.AudioRecord;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import app.velsavan.BluetoothVoiceCapture;
import app.velsavan.WavPcmRecorder;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class StopAndWriteWavCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslateViewModel viewModel;

    public StopAndWriteWavCoroutine(TranslateViewModel translateViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = translateViewModel;
    }

    @Override // J3.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopAndWriteWavCoroutine(this.viewModel, continuation);
    }

    @Override // Q3.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StopAndWriteWavCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // J3.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);

        WavPcmRecorder audioRecordAnalysis = this.viewModel.translator;

        AudioRecord audioRecord = audioRecordAnalysis.audioRecord;
        Context context = audioRecordAnalysis.appContext;
        // The 280 ms pause runs only when an AudioRecord exists and recording is still true, and
        // it happens before that flag is cleared; an interrupt just cuts the pause short.
        if (audioRecord != null && audioRecordAnalysis.recording) {
            try {
                Thread.sleep(280L);
            } catch (InterruptedException ignored) {
            }
        }

        audioRecordAnalysis.recording = false;
        try {
            Thread recordThread = audioRecordAnalysis.recordThread;
            // Waits at most 5000 ms for the record thread; if the thread is still alive after
            // that, the code carries on and drops the reference anyway.
            if (recordThread != null) {
                recordThread.join(5000L);
            }
        } catch (InterruptedException ignored2) {
        }

        audioRecordAnalysis.recordThread = null;

        if (audioRecord != null) {
            byte[] readBuffer = new byte[2048];
            // drain what is left; give up after 6 empty reads in a row or on error
            loop1:
            while (true) {
                int i = 0;
                while (i < 6) {
                    // The final argument 1 is AudioRecord.READ_NON_BLOCKING, so each read returns
                    // at once. Any positive count is appended and restarts loop1 with the empty
                    // counter back at 0, so six empty reads must come in a row.
                    int read = audioRecord.read(readBuffer, 0, 2048, 1);
                    if (read > 0) {
                        synchronized (audioRecordAnalysis.pcmBuffer) {
                            audioRecordAnalysis.pcmBuffer.write(readBuffer, 0, read);
                        }
                        continue loop1;
                    } else if (read != 0) {
                        break;
                    } else {
                        i++;
                    }
                }
                break loop1;
            }

            try {
                audioRecord.stop();
            } catch (Exception ignored3) {
            }
            try {
                audioRecord.release();
            } catch (Exception ignored4) {
            }
        }
        audioRecordAnalysis.audioRecord = null;

        if (context != null) {
            BluetoothVoiceCapture.INSTANCE.release(context);
        }
        audioRecordAnalysis.appContext = null;

        byte[] byteArray;
        synchronized (audioRecordAnalysis.pcmBuffer) {
            // Copying and resetting under the same lock that guards the append above stops a
            // locked writer from adding bytes between the copy and the reset.
            byteArray = audioRecordAnalysis.pcmBuffer.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            audioRecordAnalysis.pcmBuffer.reset();
        }

        // Fewer than 11200 bytes, which is 5600 16-bit samples, counts as too short and gives null
        // instead of a WAV.
        if (byteArray.length < 11200) {
            return null;
        }
        int i2 = audioRecordAnalysis.sampleRate;
        int length = byteArray.length;
        // Byte rate is sampleRate × 2 for 16-bit mono; for example, 16000 gives 32000.
        int i3 = (i2 * 16) / 8;

        // Allocates 44 header bytes plus the PCM, in little-endian order as WAV requires. For
        // example, 20000 PCM bytes give a 20044-byte array whose RIFF size field is 20036.
        ByteBuffer buffer = ByteBuffer.allocate(length + 44).order(ByteOrder.LITTLE_ENDIAN);

        Charset charset = Charsets.UTF_8;
        byte[] bytes = "RIFF".getBytes(charset);

        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        buffer.put(bytes);
        buffer.putInt(length + 36);
        byte[] bytes2 = "WAVE".getBytes(charset);

        Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
        buffer.put(bytes2);
        byte[] bytes3 = "fmt ".getBytes(charset);

        Intrinsics.checkNotNullExpressionValue(bytes3, "getBytes(...)");
        buffer.put(bytes3);
        // The fmt chunk holds size 16, format 1 (PCM), 1 channel, the sample rate, the byte rate,
        // block align 2 and 16 bits per sample.
        buffer.putInt(16);
        buffer.putShort((short) 1);
        buffer.putShort((short) 1);
        buffer.putInt(i2);
        buffer.putInt(i3);
        buffer.putShort((short) 2);
        buffer.putShort((short) 16);

        byte[] bytes4 = "data".getBytes(charset);

        Intrinsics.checkNotNullExpressionValue(bytes4, "getBytes(...)");
        buffer.put(bytes4);
        buffer.putInt(length);
        buffer.put(byteArray);

        byte[] wav = buffer.array();

        Intrinsics.checkNotNullExpressionValue(wav, "array(...)");
        return wav;
    }
}
