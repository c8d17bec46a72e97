/*
 * Manages one streaming speech-recognition session over a WebSocket and hands its results to a
 * RecordingSession. connect builds a signed URL and opens the socket with an AsrWebSocketListener.
 * The listener's open callback starts the sender thread that drains audioQueue, and its message
 * callbacks post results back here. The atomic flags are shared by the caller, the socket
 * callbacks and the sender thread: starting lets connect run once, running gates the sender, and
 * finished makes stop and fail tear down only once. Callbacks into the sink go through post, so
 * they run on the main looper.
 */
package app.meeting;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pd.earbuds2.ivs.IvsConfig;
import com.pd.earbuds2.ivs.IvsPreferences;
import com.pd.earbuds2.ivs.IvsRv001Compat;
import com.pd.earbuds2.ivs.IvsWsConnectLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.recording.RecordingSession;
import app.tasks.FunctionRunnable;
import app.audio.D_2;
import app.audio.I_2;
import app.audio.J_2;
import app.audio.L_2;
import app.audio.z_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingAsrClient {
    /**
     * Built once in the static block and shared by all instances; it is configured with four
     * durations in seconds: 30, 0, 60 and 20.
     */
    public static final J_2 HTTP_CLIENT;
    /**
     * Bounded to 40 frames; the sender polls it, and fail and stop clear it.
     */
    public final LinkedBlockingQueue audioQueue = new LinkedBlockingQueue(40);
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public final Gson gson = new Gson();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final RecordingSession sink;
    public final AtomicBoolean starting = new AtomicBoolean(false);
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * volatile because connect and teardown write it while the sender thread reads it; null means
     * no open session.
     */
    public volatile x4.f_2 socket;
    public Thread worker;

    static {
        I_2 builder = new I_2();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.a(30L, unit);
        builder.c(0L, unit);
        builder.e(60L, unit);
        builder.b(20L, unit);
        HTTP_CLIENT = new J_2(builder);
    }

    public MeetingAsrClient(RecordingSession recordingSession) {
        this.sink = recordingSession;
    }

    /**
     * Unlike stop, fail does not close the socket; it only drops the reference. The compareAndSet
     * means only the first of fail or stop runs teardown, and str may be null, as on a normal
     * close.
     */
    public static final void fail(MeetingAsrClient meetingAsrClient, String str) {
        if (meetingAsrClient.finished.compareAndSet(false, true)) {
            Thread thread = meetingAsrClient.worker;
            if (thread != null) {
                thread.interrupt();
            }
            meetingAsrClient.worker = null;
            meetingAsrClient.socket = null;
            // Clearing after the worker is interrupted and the socket is dropped discards any
            // frames still queued.
            meetingAsrClient.audioQueue.clear();
            meetingAsrClient.post(new AsrResultUpdater(meetingAsrClient, str));
        }
    }

    /**
     * Reads a time field that may be a JSON number or a numeric string. Absent fields, other types
     * and strings for which a4.m_2.g0 returns null all yield -1, e.g. a number 1200 gives 1200 and
     * a missing key gives -1.
     */
    public static long getLongField(JsonObject jsonObject, String str) {
        JsonElement jsonElement = jsonObject.get(str);
        if (jsonElement == null) {
            return -1;
        }
        if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isNumber()) {
            return jsonElement.getAsLong();
        }
        if (!jsonElement.isJsonPrimitive() || !jsonElement.getAsJsonPrimitive().isString()) {
            return -1;
        }
        String asString = jsonElement.getAsString();
        Intrinsics.checkNotNullExpressionValue(asString, "getAsString(...)");
        Long value = a4.m_2.g0(asString);
        if (value != null) {
            return value.longValue();
        }
        return -1;
    }

    public final void stop() {
        // Setting finished first also makes the sender loop exit at its next check, on top of the
        // interrupt.
        if (this.finished.compareAndSet(false, true)) {
            Thread thread = this.worker;
            if (thread != null) {
                thread.interrupt();
            }
            this.worker = null;
            try {
                x4.f_2 webSocket = this.socket;
                if (webSocket != null) {
                    // 1000 is the WebSocket normal-closure code; if closing throws, a() is tried
                    // instead and its failure is ignored.
                    webSocket.c(1000, "done");
                }
            } catch (Exception unused) {
                try {
                    x4.f_2 webSocket2 = this.socket;
                    if (webSocket2 != null) {
                        webSocket2.a();
                    }
                } catch (Exception unused2) {
                }
            }
            this.socket = null;
            this.audioQueue.clear();
            // SessionLambda mode 0 tells the sink on the main thread that the session stopped;
            // fail does not post this.
            post(new SessionLambda(this, 0));
        }
    }

    public final void connect(IvsPreferences.StoredSession storedSession) {
        // Only the first call proceeds; later calls return with no effect while starting remains
        // set.
        if (this.starting.compareAndSet(false, true)) {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            long currentTimeMillis = System.currentTimeMillis();
            // ts and sign come from the same timestamp, so both query values refer to one moment;
            // sn is a fresh random UUID on each connect.
            String sign = D_2.i(storedSession.getDeviceSecret() + currentTimeMillis);
            IvsConfig.ProductCredentials credentialsForSession = IvsConfig.INSTANCE.credentialsForSession(storedSession);
            z_2 urlBuilder = new z_2();
            urlBuilder.l("https");
            urlBuilder.h("ivs.chinamobiledevice.com");
            urlBuilder.j(11443);
            // The path is split on "/" and empty pieces are dropped, so "app-ws/v1/long-asr"
            // becomes three segments added in order.
            Iterable segments = (Iterable) a4.f_2.H0("app-ws/v1/long-asr", new String[]{"/"}, 0, 6);
            ArrayList arrayList = new ArrayList();
            for (Object next : segments) {
                if (((String) next).length() > 0) {
                    arrayList.add(next);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                urlBuilder.b((String) it.next());
            }
            urlBuilder.d("sn", uuid);
            urlBuilder.d("sign", sign);
            urlBuilder.d("deviceNo", IvsRv001Compat.INSTANCE.apiDeviceNo(storedSession));
            urlBuilder.d("deviceId", storedSession.getDeviceId());
            urlBuilder.d("ts", String.valueOf(currentTimeMillis));
            urlBuilder.d("productKey", credentialsForSession.getProductKey());
            urlBuilder.d("productId", credentialsForSession.getProductId());
            String url = urlBuilder.e().i;
            IvsWsConnectLog.INSTANCE.logConnect("MeetingAsr", "app-ws/v1/long-asr", url, storedSession);
            L_2 requestBuilder = new L_2();
            requestBuilder.i(url);
            // The socket field is set once the request is handed to the client; the listener's
            // open callback then sends START and starts the sender.
            this.socket = (x4.f_2) HTTP_CLIENT.d(requestBuilder.b(), new AsrWebSocketListener(this));
        }
    }

    /**
     * Wraps the function in FunctionRunnable with mode 4 and queues it on the main looper, so
     * callbacks posted here run on the main thread.
     */
    public final void post(Function0 function0) {
        this.mainHandler.post(new FunctionRunnable(function0, 4));
    }
}
