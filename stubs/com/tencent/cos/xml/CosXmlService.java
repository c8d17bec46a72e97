// Replacement for the Tencent COS Android SDK's CosXmlService (the SDK is not on Maven Central): PUT and DELETE of objects over HTTP with OkHttp, signed with the COS XML signature, and presigned URLs (the signature in the query).
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.model.PresignedUrlRequest;
import com.tencent.cos.xml.model.object.DeleteObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CosXmlService {
    private final CosXmlServiceConfig config;
    private final ShortTimeCredentialProvider credentials;
    private final OkHttpClient http;

    public CosXmlService(Context context, CosXmlServiceConfig config, ShortTimeCredentialProvider credentials) {
        this.config = config;
        this.credentials = credentials;
        this.http = new OkHttpClient.Builder()
                .connectTimeout(config.connectionTimeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(config.socketTimeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(config.socketTimeoutMs, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Failures surface as IOException, where the SDK throws CosXmlClientException or
     * CosXmlServiceException. These failures are a missing source file, a network error, or any
     * non-2xx answer, with the response body put in the message.
     */
    public PutObjectResult putObject(PutObjectRequest request) throws IOException {
        File file = new File(request.srcPath);
        if (!file.isFile()) {
            throw new IOException("no such file: " + request.srcPath);
        }
        Map<String, String> headers = new LinkedHashMap<>(request.headers);
        String contentType = null;
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase("Content-Type")) contentType = e.getValue();
        }
        if (contentType == null) {
            contentType = "application/octet-stream";
            headers.put("Content-Type", contentType);
        }
        headers.put("Content-Length", String.valueOf(file.length()));
        HttpUrl url = objectUrl(request.bucket, request.cosPath);
        RequestBody body = RequestBody.create(file, MediaType.parse(contentType));
        try (Response response = http.newCall(signed("PUT", url, headers).put(body).build()).execute()) {
            check(response, "PUT", url);
            return new PutObjectResult(url.toString(), response.header("ETag"));
        }
    }

    /**
     * As with putObject, a non-2xx answer or a network error throws IOException rather than the
     * SDK's CosXmlClientException or CosXmlServiceException.
     */
    public void deleteObject(DeleteObjectRequest request) throws IOException {
        HttpUrl url = objectUrl(request.bucket, request.cosPath);
        Map<String, String> headers = new LinkedHashMap<>();
        try (Response response = http.newCall(signed("DELETE", url, headers).delete().build()).execute()) {
            check(response, "DELETE", url);
        }
    }

    /** The object's URL with the request's signature (host signed) as its query. */
    public String getPresignedURL(PresignedUrlRequest request) {
        HttpUrl url = objectUrl(request.bucket, request.cosPath);
        Request.Builder signed = signed(request.method, url, new LinkedHashMap<>());
        HttpUrl.Builder presigned = url.newBuilder();
        for (String part : signed.build().header("Authorization").split("&")) {
            int eq = part.indexOf('=');
            presigned.addQueryParameter(part.substring(0, eq), part.substring(eq + 1));
        }
        return presigned.build().toString();
    }

    private HttpUrl objectUrl(String bucket, String cosPath) {
        String key = cosPath.startsWith("/") ? cosPath.substring(1) : cosPath;
        return new HttpUrl.Builder()
                .scheme(config.https ? "https" : "http")
                .host(config.host(bucket))
                .addPathSegments(key)
                .build();
    }

    /** Signs host and the request's own headers; Content-Length is signed but left to OkHttp to send. */
    private Request.Builder signed(String method, HttpUrl url, Map<String, String> headers) {
        Map<String, String> toSign = new LinkedHashMap<>(headers);
        boolean defaultPort = url.port() == HttpUrl.defaultPort(url.scheme());
        toSign.put("Host", defaultPort ? url.host() : url.host() + ":" + url.port());
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (!e.getKey().equalsIgnoreCase("Content-Length")) builder.header(e.getKey(), e.getValue());
        }
        String path = "/" + String.join("/", url.pathSegments());
        builder.header("Authorization",
                credentials.sign(method.toLowerCase(Locale.ROOT), path, toSign, Collections.emptyMap()));
        return builder;
    }

    private static void check(Response response, String method, HttpUrl url) throws IOException {
        if (!response.isSuccessful()) {
            String body = response.body() != null ? response.body().string() : "";
            throw new IOException("COS " + method + " " + url + " HTTP " + response.code() + " " + body);
        }
    }
}
