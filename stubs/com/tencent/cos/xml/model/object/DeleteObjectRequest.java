// Replacement for the Tencent COS Android SDK's DeleteObjectRequest (the SDK is not on Maven Central): removal of bucket/key.
package com.tencent.cos.xml.model.object;

public class DeleteObjectRequest {
    public final String bucket;
    public final String cosPath;

    public DeleteObjectRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }
}
