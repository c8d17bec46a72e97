/*
 * Holds one realtime voice session over a WebSocket, building each outbound event as a JSON object
 * and writing it through send, which drops the event while webSocket is null. Atomic and volatile
 * flags gate the steps: commitAudio, closeSession and sendUnmute send only while started is true,
 * and stop clears started once and tears everything down. Audio frames captured before the server
 * is ready wait in prerollFrames under lock, and onSessionReady flushes them in order on the
 * single-thread executor. The idle and close timers run on the main-thread handler, and the owning
 * VoiceChatSession is reached through listener.
 */
package app.duplex;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.fragment.app.W_2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.ConnectionPool;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;

import widget.DuplexActionHandler;

import app.voicechat.VoiceChatSession;
import app.voicechat.SessionActions;
import app.voicechat.TextSessionAction;

import okhttp3.WebSocket;

import worker.CoroutineUtils;

import collections.CollectionUtils;
import collections.ListFactory;
import java.util.ArrayDeque;

import text.StringTrimmer;

public final class DuplexSession {
    public final String apiKey;
    public final String model;
    public final String voice;
    public final String instructions;
    public final List tools;
    public final OkHttpClient client;
    public final Gson gson;

    /**
     * commitSent lets commitAudio send at most one commit for the life of this object, since this
     * class never resets it.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean commitSent = new AtomicBoolean(false);
    public final StringBuilder logBuffer = new StringBuilder();
    public final Object lock = new Object();
    /**
     * Raw deque of PCM byte arrays; it is read and cleared only while holding lock, together with
     * the check of ready.
     */
    public final ArrayDeque prerollFrames = new ArrayDeque();
    /**
     * One worker thread, so submitted tasks run in submission order; after stop calls shutdownNow,
     * execute throws RejectedExecutionException.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
    /**
     * Timers posted here run on the main thread, so closeTimer and idleTimer are replaced and
     * cancelled through this one handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public WebSocket webSocket;
    public DuplexActionHandler listener;
    public volatile boolean connected;
    public volatile boolean ready;
    /**
     * Latches true on the first non-empty partial text and is never cleared by this class, so only
     * one text action is posted per session.
     */
    public volatile boolean interruptSent;
    public volatile boolean stopped;
    public volatile String pendingText;
    /** Set by SessionSocketListener once the first audio delta of the session has been logged. */
    public volatile boolean firstAudioLogged;
    public SessionTask closeTimer;
    public SessionTask idleTimer;

    public DuplexSession(String apiKey, String model, String voice, String instructions, List tools) {
        this.apiKey = apiKey;
        this.model = model;
        this.voice = voice;
        this.instructions = instructions;
        this.tools = tools;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A zero read or write timeout means no timeout in OkHttp, so a quiet long-lived socket is
        // not dropped, and a zero ping interval turns off automatic pings; the pool keeps up to 5
        // idle connections for 60 seconds.
        builder.connectTimeout(20L, TimeUnit.SECONDS);
        builder.readTimeout(0L, TimeUnit.SECONDS);
        builder.writeTimeout(0L, TimeUnit.SECONDS);
        builder.pingInterval(0L, TimeUnit.SECONDS);
        builder.connectionPool(new ConnectionPool(5, 60L, TimeUnit.SECONDS));
        this.client = builder.build();
        this.gson = new Gson();
    }

    /**
     * NO_WRAP yields a single line with no newline characters, so the text fits in one JSON
     * string; every 3 bytes become 4 characters, so a 640-byte frame becomes 856 characters.
     */
    public static void sendAudio(DuplexSession session, byte[] pcm) {
        String encoded = Base64.encodeToString(pcm, Base64.NO_WRAP);
        JsonObject update = new JsonObject();
        update.addProperty("type", "input_audio_buffer.append");
        update.addProperty("audio", encoded);
        session.send(update.toString());
    }

    public void commitAudio() {
        if (!started.get()) {
            return;
        }
        // compareAndSet makes this a one-shot step even if two threads call it at the same moment:
        // only the caller that flips false to true sends.
        if (!commitSent.compareAndSet(false, true)) {
            return;
        }
        JsonObject update = new JsonObject();
        update.addProperty("type", "input_audio_buffer.commit");
        send(update.toString());
        Log.d("DuplexSession", "commit input audio");
    }

    public void stop() {
        // Flipping true to false atomically means teardown runs once; a repeated stop, or one on a
        // session that never started, returns at once.
        if (!started.compareAndSet(true, false)) {
            return;
        }
        ready = false;
        synchronized (lock) {
            prerollFrames.clear();
        }
        // shutdownNow drops any queued flush task, and the started check inside a running flush
        // stops it after the current frame.
        executor.shutdownNow();
        if (closeTimer != null) {
            handler.removeCallbacks(closeTimer);
        }
        closeTimer = null;
        if (idleTimer != null) {
            handler.removeCallbacks(idleTimer);
        }
        idleTimer = null;
        // Close code 1000 is a normal closure; a failure while closing is handed to wrapFailure so
        // the listener can still be notified below.
        try {
            if (webSocket != null) {
                webSocket.close(1000, "client close");
            }
        } catch (Throwable t) {
            CoroutineUtils.wrapFailure(t);
        }
        webSocket = null;
        // The listener is read once into a local. It is notified only when its session is not
        // already stopping and this is still its call (a call restarted meanwhile is not ended).
        DuplexActionHandler action = listener;
        if (action != null && !((VoiceChatSession) action.first).stopping
                && ((VoiceChatSession) action.first).activeCall == this) {
            Log.d("LingceVoice", "duplex closed");
            VoiceChatSession session = (VoiceChatSession) action.first;
            VoiceChatSession.post(session, new SessionActions(session, 3));
        }
    }

    public void onSessionReady() {
        List frames;
        // Testing and setting ready under the same lock that guards prerollFrames makes the flush
        // happen once, even if two ready events race.
        synchronized (lock) {
            if (ready) {
                return;
            }
            ready = true;
            frames = CollectionUtils.drain(prerollFrames);
            prerollFrames.clear();
        }
        Log.d("DuplexSession", "session ready, flush preroll frames=" + frames.size());
        try {
            // Audio captured before the session was ready is sent in order on the send thread.
            executor.execute(() -> {
                for (Object frame : frames) {
                    if (started.get()) {
                        sendAudio(this, (byte[]) frame);
                    }
                }
            });
        } catch (RejectedExecutionException ignored) {
        }
    }

    /**
     * Only the first non-empty text is forwarded: for partial texts "", then "hi", then "hi
     * there", the empty one is skipped without latching, "hi" is posted, and "hi there" is
     * ignored.
     */
    public void onPartialText(String text) {
        if (interruptSent) {
            return;
        }
        if (text.length() == 0) {
            return;
        }
        interruptSent = true;
        DuplexActionHandler action = listener;
        if (action != null && !((VoiceChatSession) action.first).stopping) {
            VoiceChatSession session = (VoiceChatSession) action.first;
            VoiceChatSession.post(session, new TextSessionAction(session, text, 1));
        }
    }

    /**
     * Each call cancels the pending task and posts a new one 1200 ms out, so calls arriving less
     * than 1200 ms apart keep pushing the deadline back and only the last task runs; started is
     * not checked here.
     */
    public void resetIdleTimer() {
        if (idleTimer != null) {
            handler.removeCallbacks(idleTimer);
        }
        SessionTask newTimer = new SessionTask(this, 1);
        idleTimer = newTimer;
        handler.postDelayed(newTimer, 1200L);
    }

    /**
     * Sends the close event, then posts a task 5000 ms later; stop removes that task if teardown
     * happens first.
     */
    public void closeSession() {
        if (!started.get()) {
            return;
        }
        JsonObject update = new JsonObject();
        update.addProperty("type", "session.close");
        send(update.toString());
        SessionTask timer = new SessionTask(this, 0);
        closeTimer = timer;
        handler.postDelayed(timer, 5000L);
    }

    /**
     * Write errors are logged, not thrown, and the boolean result from WebSocket.send is ignored,
     * so callers get no sign that an event was lost.
     */
    public void send(String text) {
        try {
            if (webSocket != null) {
                webSocket.send(text);
            }
        } catch (Exception e) {
            Log.w("DuplexSession", "send failed", e);
        }
    }

    /**
     * Tools come from the appTools argument; model is always set, instructions only when
     * non-empty, and the full JSON, tools included, is written to the debug log.
     */
    public void sendSessionUpdate(List appTools) {
        JsonObject session = new JsonObject();
        session.addProperty("model", model);
        if (instructions.length() > 0) {
            session.addProperty("instructions", instructions);
        }
        JsonArray arr = buildToolsJson(appTools);
        session.add("tools", arr);
        JsonObject update = new JsonObject();
        update.addProperty("type", "session.update");
        update.add("session", session);
        String json = update.toString();
        Log.d("DuplexSession", "send session.update (tools=" + appTools.size() + "): " + json);
        send(json);
    }

    public void sendUnmute() {
        if (!started.get()) {
            return;
        }
        JsonObject update = new JsonObject();
        update.addProperty("type", "input_audio_unmute.commit");
        send(update.toString());
        Log.d("DuplexSession", "send unmute");
    }

    /**
     * Each element must be a VoiceTool, or the cast throws; one tool named x yields
     * [{"type":"function","name":"x","description":…,"parameters":…}] with parameters added as the
     * tool's element itself.
     */
    public static JsonArray buildToolsJson(List appTools) {
        JsonArray arr = new JsonArray();
        Iterator it = appTools.iterator();
        while (it.hasNext()) {
            app.proactive.VoiceTool tool = (app.proactive.VoiceTool) it.next();
            JsonObject entry = new JsonObject();
            entry.addProperty("type", "function");
            entry.addProperty("name", tool.name);
            entry.addProperty("description", tool.description);
            entry.add("parameters", tool.parameters);
            arr.add(entry);
        }
        return arr;
    }

    /**
     * Returns the first non-blank trimmed string, searched in this order: top-level text,
     * transcript, delta; then item.transcript; then each object in item.content, checking
     * transcript before text. For {"text":"  ","delta":" hi "} the result is "hi", and "" is
     * returned when nothing matches.
     */
    public static String extractText(JsonObject obj) {
        Iterator it = ((Iterable) ListFactory.of(new String[]{"text", "transcript", "delta"})).iterator();
        while (it.hasNext()) {
            JsonElement elem = obj.get((String) it.next());
            String text = elem != null && !elem.isJsonNull() ? elem.getAsString() : null;
            String value = text;
            if (value == null) {
                value = "";
            }
            String trimmed = StringTrimmer.trim(value).toString();
            if (trimmed.length() > 0) {
                return trimmed;
            }
        }
        JsonObject item = obj.getAsJsonObject("item");
        if (item == null) {
            return "";
        }
        JsonElement elem = item.get("transcript");
        String transcript = elem != null && !elem.isJsonNull() ? elem.getAsString() : null;
        if (transcript != null) {
            String trimmed = StringTrimmer.trim(transcript).toString();
            if (trimmed != null && trimmed.length() > 0) {
                return trimmed;
            }
        }
        JsonArray contentArr = item.getAsJsonArray("content");
        if (contentArr == null) {
            return "";
        }
        Iterator it2 = contentArr.iterator();
        while (it2.hasNext()) {
            JsonElement e = (JsonElement) it2.next();
            // Array entries that are not JSON objects are skipped, not treated as a failure.
            JsonObject obj2 = e.isJsonObject() ? e.getAsJsonObject() : null;
            if (obj2 == null) {
                continue;
            } else {
                Iterator it3 = ((Iterable) ListFactory.of(new String[]{"transcript", "text"})).iterator();
                while (it3.hasNext()) {
                    JsonElement elem2 = obj2.get((String) it3.next());
                    String text2 = elem2 != null && !elem2.isJsonNull() ? elem2.getAsString() : null;
                    String value2 = text2 != null ? StringTrimmer.trim(text2).toString() : null;
                    if (value2 == null) {
                        value2 = "";
                    }
                    if (value2.length() > 0) {
                        return value2;
                    }
                }
                continue;
            }
        }
        return "";
    }
}
