// Replacement for the Tencent COS Android SDK's ShortTimeCredentialProvider (the SDK is not on Maven Central): a secret pair and how long each signature stays valid.
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider {
    final String secretId;
    final String secretKey;
    final long keyDuration;

    /** keyDuration is in seconds. */
    public ShortTimeCredentialProvider(String secretId, String secretKey, long keyDuration) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.keyDuration = keyDuration;
    }

    public String getSecretId() {
        return secretId;
    }

    /**
     * The value of an Authorization header for one request, by the COS XML signature (version 5,
     * HMAC-SHA1): the signed headers and query parameters are sorted, lower-cased and URL-encoded.
     */
    public String sign(String method, String path, java.util.Map<String, String> headers,
                       java.util.Map<String, String> params) {
        // In the SDK, this provider only supplies credentials and a separate signer builds the
        // signature. Here the provider signs each request itself. Sign time and key time are the
        // same span, from now to now plus keyDuration seconds.
        long now = System.currentTimeMillis() / 1000;
        String keyTime = now + ";" + (now + keyDuration);
        String[] headerPart = canonical(headers);
        String[] paramPart = canonical(params);
        String httpString = method.toLowerCase(java.util.Locale.ROOT) + "\n" + path + "\n"
                + paramPart[1] + "\n" + headerPart[1] + "\n";
        String stringToSign = "sha1\n" + keyTime + "\n" + hex(digest(httpString)) + "\n";
        String signKey = hex(hmac(secretKey, keyTime));
        String signature = hex(hmac(signKey, stringToSign));
        return "q-sign-algorithm=sha1&q-ak=" + secretId + "&q-sign-time=" + keyTime
                + "&q-key-time=" + keyTime + "&q-header-list=" + headerPart[0]
                + "&q-url-param-list=" + paramPart[0] + "&q-signature=" + signature;
    }

    /** [0] = key list joined by ';', [1] = key=value pairs joined by '&'. */
    private static String[] canonical(java.util.Map<String, String> map) {
        java.util.TreeMap<String, String> sorted = new java.util.TreeMap<>();
        for (java.util.Map.Entry<String, String> e : map.entrySet()) {
            sorted.put(encode(e.getKey().toLowerCase(java.util.Locale.ROOT)), encode(e.getValue()));
        }
        StringBuilder keys = new StringBuilder();
        StringBuilder pairs = new StringBuilder();
        for (java.util.Map.Entry<String, String> e : sorted.entrySet()) {
            if (keys.length() > 0) {
                keys.append(';');
                pairs.append('&');
            }
            keys.append(e.getKey());
            pairs.append(e.getKey()).append('=').append(e.getValue());
        }
        return new String[] {keys.toString(), pairs.toString()};
    }

    /** RFC 3986: everything but A-Z a-z 0-9 - _ . ~ is percent-encoded. */
    private static String encode(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8")
                    .replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] digest(String s) {
        try {
            return java.security.MessageDigest.getInstance("SHA-1")
                    .digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(String key, String message) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(
                    key.getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(message.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
