/*
 * Plays a queue of audio sources one after another, each through its own MediaPlayer, with
 * timeouts posted to a main-looper Handler. play trims and filters the urls, stops any current
 * player and calls start, which hands off to playNext. playNext builds a player for mIndex, arms a
 * 6000 ms TtsPrepareTimeout and prepares asynchronously; on a setup failure it reports the index
 * and moves on. releasePlayer frees a finished or failed player and advances mIndex. Past the end,
 * mStartedCount chooses between onAllDone and onError, and reset returns all state to idle.
 */
package app.speech2;

import E3.w_2;

import app.velsavan.CompletionListener;
import app.velsavan.PreparedListener;
import app.voicechat.PlaybackErrorListener;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import worker.z_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * TTS 播放器：按顺序播放 URL 列表，每条新建 MediaPlayer，播完自动播下一条。
 * 仅加载当前条，不预加载（听一句再加载一句）。
 */
public final class TtsUrlPlayer {

    public final Context mAppContext;
    public final Handler mHandler;
    public MediaPlayer mediaPlayer;
    /**
     * mIndex is the position in mUrls being played, or -1 when idle.
     */
    public List mUrls;
    public int mIndex;
    public int mStartedCount;
    /**
     * Holds at most one pending timeout, because cancelTimeout removes the old one before a new
     * one is posted and before any player is freed.
     */
    public TtsPrepareTimeout mTimeoutRunnable;
    /**
     * Holds the trimmed mac passed to play, or null.
     */
    public String mCurrentUrl;
    public Q3.a_2 mOnAllDone;
    public Q3.a_2 mOnError;
    public Q3.c_2 mOnSegmentError; // 某条 URL 失败时回调 index

    public TtsUrlPlayer(Context appContext) {
        this.mAppContext = appContext;
        this.mUrls = w_2.b;
        this.mIndex = -1;
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    public final void cancelTimeout() {
        TtsPrepareTimeout background = this.mTimeoutRunnable;
        if (background != null) {
            this.mHandler.removeCallbacks(background);
            this.mTimeoutRunnable = null;
        }

    }

    /**
     * Frees mp, optionally reports the current index, then advances. mediaPlayer is cleared only
     * if mp is still the current player, so freeing an older player leaves a newer one alone. With
     * three urls and mIndex 2, the index becomes 3 and the list ends; with mIndex 0, it becomes 1
     * and playNext starts the next url.
     */
    public final void releasePlayer(MediaPlayer mp, boolean callSegmentError) {
        this.cancelTimeout();
        try {
            if (mp != null) {
                mp.reset();
            }

            if (mp != null) {
                mp.release();
            }
        } catch (Exception ignored) {
        }

        MediaPlayer current = this.mediaPlayer;
        if (current == mp) {
            this.mediaPlayer = null;
        }

        int finishedIndex = this.mIndex;
        if (callSegmentError) {
            Q3.c_2 onSegmentError = this.mOnSegmentError;
            if (onSegmentError != null) {
                onSegmentError.invoke(finishedIndex);
            }
        }

        this.mIndex = this.mIndex + 1;
        if (this.mIndex >= this.mUrls.size()) {
            // With at least one url started the list ends with onAllDone, with none it ends with
            // onError. Both callbacks are read before reset()
            // clears them, so a callback may start a new list.
            boolean useAllDone = this.mStartedCount != 0;
            Q3.a_2 onAllDone = null;
            Q3.a_2 onError = null;
            if (useAllDone) {
                onAllDone = this.mOnAllDone;
            } else {
                onError = this.mOnError;
            }

            this.reset();
            if (onError != null) {
                onError.invoke();
            }
            if (onAllDone != null) {
                onAllDone.invoke();
            }
        } else {
            this.playNext();
        }

    }

    /**
     * An index outside 0..size-1 ends the queue the same way releasePlayer does. Calling this
     * while idle at -1 runs no callback, because reset has cleared them.
     */
    public final void playNext() {
        int size = this.mUrls.size();
        int index = this.mIndex;
        if (index >= 0 && index < size) {
            String url = (String) this.mUrls.get(index);

            MediaPlayer mp = null;
            try {
                mp = new MediaPlayer();
                AudioAttributes.Builder builder = (new AudioAttributes.Builder()).setUsage(1).setContentType(1);
                mp.setAudioAttributes(builder.build());
                // On API 26 and later, setAudioFocusRequest is looked up by reflection and called
                // with AUDIOFOCUS_NONE. Any failure goes to z_2.r and setup continues.
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        Method method = MediaPlayer.class.getMethod("setAudioFocusRequest", int.class);
                        method.invoke(mp, AudioManager.AUDIOFOCUS_NONE);
                    } catch (Throwable e) {
                        z_2.r(e);
                    }
                }

                String dataSource;
                if (a4.n_2.o0(url, "file://", false)) {
                    dataSource = a4.f_2.C0(url, "file://");
                } else {
                    dataSource = url;
                }

                mp.setDataSource(dataSource);
                // The timeout is armed before prepareAsync, so it runs for the whole asynchronous
                // prepare. mediaPlayer is set only after setup has succeeded.
                this.cancelTimeout();
                TtsPrepareTimeout background = this.mTimeoutRunnable = new TtsPrepareTimeout(this, mp, url);
                this.mHandler.postDelayed(background, 6000L);
                mp.setOnPreparedListener(new PreparedListener(this));
                mp.setOnCompletionListener(new CompletionListener(this, 1));
                mp.setOnErrorListener(new PlaybackErrorListener(this, url, 1));
                mp.prepareAsync();
                this.mediaPlayer = mp;
            } catch (Exception e) {
                Log.w("TtsUrlAudio", "TTS setDataSource failed: " + url, e);
                this.cancelTimeout();
                if (mp != null) {
                    try {
                        mp.reset();
                        mp.release();
                    } catch (Exception ignored) {
                    }
                }
                Q3.c_2 onSegmentError = this.mOnSegmentError;
                if (onSegmentError != null) {
                    onSegmentError.invoke(this.mIndex);
                }

                ++this.mIndex;
                this.playNext();
            }

        } else {
            boolean useAllDone = this.mStartedCount != 0;
            Q3.a_2 onAllDone = null;
            Q3.a_2 onError = null;
            if (useAllDone) {
                onAllDone = this.mOnAllDone;
            } else {
                onError = this.mOnError;
            }

            this.reset();
            if (onError != null) {
                onError.invoke();
            }
            if (onAllDone != null) {
                onAllDone.invoke();
            }

        }
    }

    /**
     * Replaces the queue with the given urls and starts it. mac, when not blank, is the Bluetooth
     * output that PreparedListener routes each player to. onAllDone runs when the list has played,
     * onError when none of it could play.
     */
    public final void play(List urls, String mac, Q3.a_2 onAllDone, Q3.a_2 onError) {
        // A null or blank mac leaves mCurrentUrl null.
        String macCopy = null;
        if (mac != null) {
            String trimmed = a4.f_2.N0(mac);
            if (trimmed.length() > 0) {
                macCopy = trimmed;
            }
        }
        this.mCurrentUrl = macCopy;

        // Keep only web, file and absolute-path sources.
        ArrayList filteredUrls = new ArrayList();
        for (Object next : urls) {
            String candidate = a4.f_2.N0((String) next);
            if (a4.n_2.o0(candidate, "http://", false)
                    || a4.n_2.o0(candidate, "https://", false)
                    || a4.n_2.o0(candidate, "file://", false)
                    || a4.n_2.o0(candidate, "/", false)) {
                filteredUrls.add(candidate);
            }
        }

        // With nothing playable, onAllDone runs at once and current playback is left running.
        if (filteredUrls.isEmpty()) {
            onAllDone.invoke();
        } else {
            // stop frees the old player before the new list starts. mOnSegmentError is cleared, so
            // per-url failures go unreported unless it is set again.
            this.stop();
            this.mUrls = filteredUrls;
            this.mIndex = 0;
            this.mStartedCount = 0;
            this.mOnAllDone = onAllDone;
            this.mOnError = onError;
            this.mOnSegmentError = null;
            this.start();
        }
    }

    /** Plays the url at mIndex; the rest follow one after another. */
    public final void start() {
        this.playNext();
    }

    /**
     * Stops and frees the current player, keeping the list and callbacks.
     */
    public final void stop() {
        // The field is nulled before release, so a throwing reset or release still leaves no
        // player referenced. mIndex is untouched, so start replays the same url.
        this.cancelTimeout();
        MediaPlayer mp = this.mediaPlayer;
        this.mediaPlayer = null;
        try {
            if (mp != null) {
                mp.reset();
                mp.release();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Frees the player, cancels the timeout and clears the queue, index, count, mac and all three
     * callbacks, without invoking any of them.
     */
    public final void reset() {
        this.cancelTimeout();
        MediaPlayer mp = this.mediaPlayer;

        try {
            if (mp != null) {
                mp.reset();
            }

            if (mp != null) {
                mp.release();
            }
        } catch (Exception ignored) {
        }

        this.mediaPlayer = null;
        this.mUrls = w_2.b;
        this.mIndex = -1;
        this.mStartedCount = 0;
        this.mCurrentUrl = null;
        this.mOnAllDone = null;
        this.mOnError = null;
        this.mOnSegmentError = null;
    }
}
