package app.duplex;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.audio.D_2;
import app.audio.E_2;
import app.audio.I_2;
import app.audio.J_2;
import app.audio.L_2;
import app.audio.O_2;
import app.audio.S_2;
import app.audio.V_2;

/**
 * 豆包 TTS v3 SSE 客户端。
 */
public abstract class TtsSseClient {

    private static final String TTS_ENDPOINT =       // TTS_ENDPOINT
            "https://openspeech.bytedance.com/api/v3/tts/unidirectional/sse";
    private static final Gson json =   // json
            new Gson();
    public static final E_2 JSON_MEDIA_TYPE =     // JSON_MEDIA_TYPE
            D_2.g("application/json; charset=utf-8");
    public static final J_2 httpClient;     // httpClient

    static {
        I_2 builder = new I_2();
        TimeUnit unit = TimeUnit.SECONDS;
        // The builder gets 10 s and two 60 s values before the single shared client is built once
        // at class load.
        builder.a(10L, unit);
        builder.c(60L, unit);
        builder.e(60L, unit);
        httpClient = new J_2(builder);
    }

    // =================================================================
    // postSse — 发送请求并返回完整响应体
    // =================================================================

    public static byte[] postSse(String bodyJson,
            Map<String, String> headers) throws IOException {
        L_2 b = new L_2();
        b.i(TTS_ENDPOINT);
        b.f(O_2.a(bodyJson, JSON_MEDIA_TYPE));
        // Headers are added exactly as given. A null map throws here.
        for (Map.Entry<String, String> e : headers.entrySet()) {
            b.c(e.getKey(), e.getValue());
        }
        okhttp3.Request request = b.b();
        // This is a blocking call. The whole response comes back as one array, not as separate
        // events.
        S_2 response = httpClient.c(request).h();
        byte[] bodyBytes;
        try {
            V_2 body = response.h;
            // A missing body becomes an empty array, never null, so the error text below is just
            // the status.
            bodyBytes = (body != null) ? body.a() : new byte[0];
            // A non-success status throws with the code and shortened body text. The catch passes
            // the response and error to the same call used on success, then rethrows.
            if (!response.c()) {         // isSuccessful
                String errBody = new String(bodyBytes, a4.a_2.a);
                throw new IllegalStateException(
                        "HTTP " + response.e + ": " + a4.f_2.M0(300, errBody));
            }
        } catch (Throwable e) {
            t3.a_2.n(response, e);
            throw e;
        }
        t3.a_2.n(response, null);
        return bodyBytes;
    }
}
