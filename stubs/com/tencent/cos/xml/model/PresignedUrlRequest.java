// Replacement for the Tencent COS Android SDK's PresignedUrlRequest (the SDK is not on Maven Central): bucket/key and the method a presigned URL is for.
package com.tencent.cos.xml.model;

public class PresignedUrlRequest {
    public final String bucket;
    public final String cosPath;
    public String method = "GET";

    public PresignedUrlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }

    public void setRequestMethod(String method) {
        this.method = method;
    }
}
