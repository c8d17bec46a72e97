// Replacement for the Tencent COS Android SDK's PutObjectResult (the SDK is not on Maven Central): where the uploaded object now is.
package com.tencent.cos.xml.model.object;

public class PutObjectResult {
    public final String accessUrl;
    public final String eTag;

    public PutObjectResult(String accessUrl, String eTag) {
        this.accessUrl = accessUrl;
        this.eTag = eTag;
    }
}
