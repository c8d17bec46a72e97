// Replacement for the Tencent COS Android SDK's PutObjectRequest (the SDK is not on Maven Central): upload of a local file to bucket/key.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.common.COSACL;

import java.util.LinkedHashMap;
import java.util.Map;

public class PutObjectRequest {
    public final String bucket;
    public final String cosPath;
    public final String srcPath;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public PutObjectRequest(String bucket, String cosPath, String srcPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
    }

    public void setXCOSACL(COSACL acl) {
        headers.put("x-cos-acl", acl.getAcl());
    }

    /** isAdd = false replaces an earlier value of the header; true keeps the first one. */
    public void setRequestHeaders(String key, String value, boolean isAdd) {
        if (!isAdd || !headers.containsKey(key)) {
            headers.put(key, value);
        }
    }
}
