package app.duplex;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import app.audio.AudioRouter;
import tasks.PlayerRunnable;
import app.ui.TaskDispatcher;

/**
 * Plays streamed PCM (16-bit or float, mono) over an AudioTrack.<br/>
 * <p/>
 * If an output MAC is given, the track is pinned to the matching output device
 * (SCO device first when {@link #scoOutput} is set).<br/>
 */
public final class DuplexAudioPlayer {
    private static final String TAG = "DuplexAudio";

    /**
     * This is the rate used until start() supplies one.
     */
    private static final int SAMPLE_RATE_MONO = 24000;

    public final Context context;

    /** Writer thread started by {@link #ensureWriter(int)}. */
    public Thread writerThread;

    /** Pending playback chunks. */
    public final ConcurrentLinkedQueue<byte[]> pendingChunks = new ConcurrentLinkedQueue<>();

    public final AtomicInteger bufferedCount = new AtomicInteger(0);

    /**
     * Incremented by {@link #stop()}; the writer is started with the value seen at start().
     */
    public final AtomicInteger generation = new AtomicInteger(0);

    public volatile boolean paused = false;

    public volatile TaskDispatcher flushListener = null;

    public volatile boolean started = false;
    public volatile String outputMac = null;
    public volatile boolean scoOutput = false;

    public AudioTrack track;

    /** Frames written since the track was (re)created, used by {@link #awaitDrain()}. */
    public long framesWritten = 0L;

    /** PCM encoding for the track (ENCODING_PCM_FLOAT or ENCODING_PCM_16BIT). */
    public volatile int encoding = AudioFormat.ENCODING_PCM_16BIT;
    public volatile int sampleRate = SAMPLE_RATE_MONO;

    /** Set once the first chunk has decided {@link #encoding} (DuplexActionHandler.onAudio). */
    public volatile boolean formatDetected = false;

    /**
     * When true, start() only stores the routing config and does not open the AudioTrack.
     */
    public volatile boolean armed = false;

    public final Object lock = new Object();

    public DuplexAudioPlayer(Context context) {
        this.context = context;
    }

    /**
     * Stops any current playback, stores the new config and, unless blocked,
     * opens the track and starts the writer thread.<br/>
     *
     * @param playbackEncoding one of {@link AudioFormat#ENCODING_PCM_16BIT} or {@link AudioFormat#ENCODING_PCM_FLOAT}
     * @param scoOutput true to play with voice-communication usage
     */
    public void start(int playbackSampleRate, int playbackEncoding, boolean scoOutput, String outputMac) {
        // stop() bumps the generation and releases the old track first. gen is read afterwards, so
        // the new writer gets the fresh value.
        stop();
        // stop() just set this to true. Clearing it keeps awaitDrain from returning early for the
        // new session.
        stopRequested = false;
        paused = false;
        this.outputMac = outputMac;
        this.scoOutput = scoOutput;
        this.sampleRate = playbackSampleRate;
        this.encoding = playbackEncoding;
        this.started = true;
        int gen = generation.get();

        // When armed, only the config is stored: no track, no writer, and playing stays false.
        // feed() can still open a track later from these stored values.
        boolean blocked = armed;
        if (blocked) {
            playing = false;
            Log.d(TAG, "player armed (blocked) sampleRate=" + playbackSampleRate
                    + " enc=" + playbackEncoding + " scoOutput=" + scoOutput);
            return;
        }

        // startTrack and releaseTrack change track and framesWritten. start and stop both hold
        // lock around them.
        synchronized (lock) {
            startTrack();
        }
        playing = true;
        // stop() cleared writerThread, so a fresh writer starts here unless another thread set one
        // in between.
        ensureWriter(gen);
        Log.d(TAG, "player started sampleRate=" + playbackSampleRate
                + " enc=" + playbackEncoding + " scoOutput=" + scoOutput);
    }

    /**
     * Drops queued chunks, bumps the generation, interrupts the writer and releases the track.
     */
    public void stop() {
        stopRequested = true; // interrupt any active writer loop
        paused = false;
        playing = false;
        started = false;
        flushListener = null;
        // The bump comes before the queue is cleared. Anything holding the previous value can
        // compare against it to see that a stop happened.
        generation.incrementAndGet();
        pendingChunks.clear();
        bufferedCount.set(0);
        Thread t = writerThread;
        if (t != null) t.interrupt();
        writerThread = null;
        // Flushing discards audio still buffered in the track instead of letting it play out.
        synchronized (lock) { releaseTrack(/*stop=*/ true); }
    }

    /** Cleared at start() and set true at stop(). */
    public volatile boolean stopRequested = false;

    /**
     * Blocks until the AudioTrack's playback head reaches the frames written so far,
     * stop() is called, or 4 s have passed; then waits a little longer.<br/>
     */
    public void awaitDrain() {
        AudioTrack t;
        long target;
        synchronized (lock) {
            t = track;
            if (t == null) return;
            // The target is read under lock. Frames fed after this point are not waited for.
            target = framesWritten;
        }
        // 4000 ms caps the wait if the head never reaches the target.
        long deadlineMs = SystemClock.elapsedRealtime() + 4000L;
        while (!stopRequested && SystemClock.elapsedRealtime() < deadlineMs) {
            try {
                // The head position is a 32-bit counter. Reading it unsigned keeps the comparison
                // valid up to 2^32 frames, about 49.7 hours at 24000 Hz.
                long head = Integer.toUnsignedLong(t.getPlaybackHeadPosition());
                if (head >= target) break;
            } catch (Exception ignore) {
                break;
            }
            // An interrupt returns at once and skips the extra wait below.
            try { Thread.sleep(16); } catch (InterruptedException e) { return; }
        }
        if (!stopRequested) {
            // short extra wait after the head reached the written position
            try { Thread.sleep(140); } catch (InterruptedException ignore) {}
        }
    }

    /**
     * Writes one chunk to the track (opening it if needed), decoding little-endian
     * floats when the encoding is PCM_FLOAT.
     */
    public void feed(byte[] chunk) {
        AudioTrack t = track;
        if (t == null) {
            // A track is opened lazily, for example after an armed start(). If no track results,
            // the chunk is dropped.
            synchronized (lock) {
                t = track;
                if (t == null && started) {
                    startTrack();
                    t = track;
                }
            }
            if (t == null) return;
        }
        try {
            if (encoding == AudioFormat.ENCODING_PCM_FLOAT) {
                ByteBuffer buf = ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN);
                // Each float sample is 4 bytes, and a trailing partial sample is ignored. The
                // track is mono, so samples equal frames.
                int count = chunk.length / 4;
                float[] floats = new float[count];
                for (int i = 0; i < count; i++) floats[i] = buf.getFloat();
                int written = t.write(floats, 0, count, AudioTrack.WRITE_BLOCKING);
                if (written > 0) framesWritten += written;
            } else {
                int written = t.write(chunk, 0, chunk.length, AudioTrack.WRITE_BLOCKING);
                // 16-bit mono uses 2 bytes per frame, e.g. 960 bytes written adds 480 frames.
                if (written > 0) framesWritten += written / 2L;
            }
        } catch (Exception e) {
            Log.w(TAG, "feed write failed", e);
        }
    }

    /**
     * Creates and starts a new mono AudioTrack and pins it to the output device
     * for {@link #outputMac}, if one is found.<br/>
     */
    public void startTrack() {
        // Tear down any previous instance before creating a fresh AudioTrack.
        releaseTrack(true);

        int enc = encoding;
        int rate = sampleRate;
        int minBufferBytes = AudioTrack.getMinBufferSize(rate,
                AudioFormat.CHANNEL_OUT_MONO, enc);
        // With this floor and the ×4 below, the buffer is at least 32768 bytes, about 0.68 s at
        // 24000 Hz 16-bit mono.
        if (minBufferBytes < 8192) minBufferBytes = 8192;
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setUsage(scoOutput ? AudioAttributes.USAGE_VOICE_COMMUNICATION : AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        AudioFormat format = new AudioFormat.Builder()
                .setSampleRate(rate)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                .setEncoding(enc)
                .build();
        AudioTrack newTrack = new AudioTrack.Builder()
                .setAudioAttributes(attrs)
                .setAudioFormat(format)
                .setBufferSizeInBytes(minBufferBytes * 4)
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();
        String mac = outputMac;
        // Routing is applied only when a MAC is set. Without one, the system chooses the output.
        if (mac != null && !a4.n_2.j0(mac)) {
            AudioDeviceInfo dev;
            if (scoOutput) {
                dev = AudioRouter.findScoOutput(context, mac);
                // fall back to the plain output device lookup
                if (dev == null) {
                    dev = AudioRouter.findA2dpOutput(context, mac);
                }
            } else {
                dev = AudioRouter.findA2dpOutput(context, mac);
            }
            if (dev != null) {
                // This is a preference. The track is still created and plays even if routing is
                // not applied.
                newTrack.setPreferredDevice(dev);
                CharSequence name = dev.getProductName();
                int type = dev.getType();
                boolean sco = scoOutput;
                Log.d(TAG, "output routed to mac=" + mac
                        + " name=" + name + " type=" + type + " scoOutput=" + sco + " enc=" + enc);
            } else {
                Log.w(TAG, "no BT output device for mac=" + mac + " scoOutput=" + scoOutput);
            }
        }
        // The track is playing before any data arrives. track and framesWritten are set only after
        // play().
        newTrack.play();
        track = newTrack;
        // The counter restarts with each track because the head position also starts from zero on
        // a new track.
        framesWritten = 0L;
    }

    /**
     * Tears down the current AudioTrack, if any, and resets the frame counter.<br/>
     *
     * @param flush true to invoke pause + flush before stop/release.
     */
    public void releaseTrack(boolean flush) {
        // Each teardown step is guarded separately, so a failing pause or flush still lets stop
        // and release run.
        AudioTrack t = track;
        if (t != null) {
            if (flush) {
                try { t.pause(); } catch (Throwable ignored) { }
                try { t.flush(); } catch (Throwable ignored) { }
            }
            try { t.stop(); } catch (Throwable ignored) { }
            try { t.release(); } catch (Throwable ignored) { }
        }
        // These are reset even when there was no track.
        track = null;
        framesWritten = 0L;
    }

    /**
     * Starts the writer thread unless one is still alive.<br/>
     *
     * @param myGen generation observed by the caller
     */
    public void ensureWriter(int myGen) {
        Thread existing = writerThread;
        // Only one writer runs at a time. A live writer keeps the generation it was started with.
        if (existing != null && existing.isAlive()) return;
        Thread writer = new Thread(new PlayerRunnable(this, myGen, 1),
                "duplex-audio");
        writer.start();
        writerThread = writer;
    }

    public volatile boolean playing = false;

}
