/*
 * Runs one of three background jobs, chosen by an action code, on whatever thread calls run().
 * Action 0 loads EmojiCompat metadata on a given executor and reports to a callback. Action 5 is a
 * blocking loop that moves microphone PCM from an AudioRecord into a MeetingRecorder while sending
 * progress and errors to a MeetingRecordingHandler. Action 6 joins buffered MP3 chunks, writes
 * them to a cache file and starts asynchronous MediaPlayer playback, which an AudioPlayerHolder
 * keeps.
 */
package app.emoji;

import app.net.ApiResponse;

import app.velsavan.PreparedListener;
import app.velsavan.ErrorListener;

import app.callback.ResultCallback;
import app.common.CommonUtils;
import app.util.AudioPlayerHolder;
import app.core.CallbackHandler;
import app.emojiinit.BundledEmojiCompat;
import app.meeting.MeetingRecordingHandler;
import app.net.DispatchingCall;
import app.net.ResponseCallback;
import app.velsavan.CompletionListener;
import app.recording.MeetingRecorder;
import app.velsavan.RecordingCallback;
import app.strings.StringUtils;
import app.text.ErrorLog;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.util.Log;

import com.pd.earbuds2.bluetooth.BluetoothManager;
import com.pd.earbuds2.bluetooth.BluetoothManager2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The actions of the merged BackgroundTask other than 1 to 4, 7 and 8, moved out of BackgroundTask.java,
 * which keeps the delayed BLE reconnect and the device-info timeout. Each action casts first,
 * second and third to its own types, so a task built with the wrong objects fails with
 * ClassCastException.
 */
public final class BackgroundTaskCases implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The three inputs come first and the action code last; nothing is checked until run() casts
     * them.
     */
    public BackgroundTaskCases(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        // Actions 0, 5 and 6 have their own cases. Any other value does nothing.
        switch (this.action) {
            case 0:
                BundledEmojiCompat loader = (BundledEmojiCompat) this.first;
                ResultCallback loaderCallback = (ResultCallback) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    MetadataRepository emojiCompatConfig = CommonUtils.findEmojiCompatConfig((Context) loader.context);
                    // A null config means no font provider was found; throwing sends this case
                    // through the same catch as any other failure, so the callback hears of it and
                    // the executor is shut down.
                    if (emojiCompatConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    ListenerHolder listenerHolder = (ListenerHolder) (AppContext) emojiCompatConfig.mHelper;
                    // The executor is stored before load() is called, so it is already in place
                    // when the load begins.
                    synchronized (listenerHolder.lock) {
                        listenerHolder.executor = executor;
                    }
                    AppContext appContext = (AppContext) emojiCompatConfig.mHelper;
                    ShutdownAfterCallback wrapper = new ShutdownAfterCallback(loaderCallback, executor);
                    appContext.load(wrapper);
                    return;
                } catch (Throwable t) {
                    loaderCallback.onFailure(t);
                    executor.shutdown();
                    return;
                }
            case 5:
                AudioRecord audioRecord = (AudioRecord) this.first;
                MeetingRecorder recorder = (MeetingRecorder) this.second;
                RecordingCallback callback = (RecordingCallback) this.third;
                // One 2048-byte buffer is reused for every read; a read may fill less than that,
                // and only its first n bytes are written.
                byte[] buf = new byte[2048];
                try {
                    // The loop blocks the calling thread until isRecording is cleared, a write
                    // fails, the length limit is reached or the microphone reports an error.
                    while (recorder.isRecording) {
                        int n = audioRecord.read(buf, 0, buf.length);
                        if (n > 0) {
                            // While stopping is set, bytes that are read are dropped, but reading
                            // goes on until isRecording turns false.
                            if (recorder.stopping) continue;
                            boolean wrote = recorder.writePcm(n, buf);
                            // A failed write ends the task at once with a failure message, without
                            // the pause call that the length limit makes.
                            if (!wrote) {
                                if (callback != null) {
                                    ((MeetingRecordingHandler) callback).submitTask("录音写入失败");
                                }
                                return;
                            }

                            // Progress is the byte total divided by 32; for example, 64,000 bytes
                            // written gives 2,000, which is stored in sampleCount and passed to
                            // updateElapsed.
                            long samples = recorder.bytesWritten / 32;
                            recorder.sampleCount = samples;
                            long nowMs = System.currentTimeMillis();

                            // report progress at most every 500 ms
                            if ((nowMs - recorder.frameCount) >= 500) {
                                // Here frameCount holds the time of the last progress report, so
                                // reports go out at most once per 500 ms; while it is still 0, the
                                // first read reports.
                                recorder.frameCount = nowMs;
                                if (callback != null) ((MeetingRecordingHandler) callback).updateElapsed(samples);
                            }

                            // When the count reaches 14,400,000, the last value is reported, the
                            // handler is asked to pause and the loop stops; data already written
                            // stays in the recorder.
                            if (samples >= 14400000L) {
                                if (callback != null) ((MeetingRecordingHandler) callback).updateElapsed(samples);
                                if (callback != null) ((MeetingRecordingHandler) callback).pauseRecording();
                                break;
                            }
                        } else if (n < 0) {
                            // A negative read is an AudioRecord error code, so it is logged and
                            // the loop ends after telling the handler; a read of zero just loops
                            // again.
                            Log.w("MeetingRecorder", "AudioRecord.read error=" + n);
                            if (callback != null) ((MeetingRecordingHandler) callback).submitTask("麦克风中断");
                            break;
                        }
                    }
                } catch (OutOfMemoryError e) {
                    // OutOfMemoryError is caught apart from other failures so the handler gets its
                    // own message; the part already recorded is left as it is.
                    Log.e("MeetingRecorder", "OOM while recording", e);
                    if (callback != null) ((MeetingRecordingHandler) callback).submitTask("内存不足，录音已保存已录制部分");
                } catch (Throwable t) {
                    Log.e("MeetingRecorder", "reader failed", t);
                    if (callback != null) ((MeetingRecordingHandler) callback).submitTask("录音中断");
                }
                return;
            case 6:
                AudioPlayerHolder playerHolder = (AudioPlayerHolder) this.first;
                Context context2 = (Context) this.second;
                // The MP3 chunks are read in list order, empty ones are skipped and the rest are
                // joined into one byte array.
                List<byte[]> ttsAudioBuffer = (List) this.third;
                Context appContext = context2.getApplicationContext();
                // Any player that is still running is stopped before the new audio is prepared.
                playerHolder.stopPlayer();
                ByteArrayOutputStream mp3Buffer = new ByteArrayOutputStream();
                List<byte[]> nonEmptyParts = new ArrayList<>();
                for (byte[] part : ttsAudioBuffer) {
                    if (part.length != 0) {
                        nonEmptyParts.add(part);
                    }
                }
                for (byte[] part : nonEmptyParts) {
                    mp3Buffer.write(part, 0, part.length);
                }
                byte[] mp3Bytes = mp3Buffer.toByteArray();
                // With no bytes there is nothing to play, and isPlaying is left unchanged.
                if (mp3Bytes.length == 0) return;
                ((AtomicBoolean) playerHolder.isPlaying).set(false);
                // The current time in milliseconds goes into the name, so each playback gets its
                // own cache file.
                File mp3File = new File(appContext.getCacheDir(), "translate_tts_" + System.currentTimeMillis() + ".mp3");
                ((ArrayList<File>) playerHolder.tempFiles).add(mp3File);
                try {
                    app.files.FileUtils.writeBytes(mp3File, mp3Bytes);
                } catch (Exception e2) {
                    Log.w("TranslateMp3", "write mp3 failed", e2);
                    // If the write fails, no player is created and nothing plays.
                    return;
                }
                try {
                    MediaPlayer player = new MediaPlayer();

                    // 设置音频属性
                    AudioAttributes attrs = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build();
                    player.setAudioAttributes(attrs);

                    // 设置音量
                    player.setVolume(1.0f, 1.0f);

                    // 设置数据源
                    player.setDataSource(mp3File.getAbsolutePath());

                    // Playback can start only through the prepared listener, once prepareAsync
                    // finishes; that listener also receives the bytes.
                    player.setOnPreparedListener(new PreparedListener(playerHolder, mp3Bytes));
                    player.setOnCompletionListener(new CompletionListener(playerHolder, 0));
                    player.setOnErrorListener(new ErrorListener(playerHolder));
                    player.prepareAsync();
                    // The holder keeps the new player so that a later stopPlayer can reach it; if
                    // setup throws first, the error is only logged and this assignment never runs.
                    playerHolder.player = player;

                } catch (Exception e) {
                    Log.w("TranslateMp3", "translate mp3 play failed", e);
                }
                return;
            default:
                return;
        }
    }
}
