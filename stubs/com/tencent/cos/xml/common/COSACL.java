// Replacement for the Tencent COS Android SDK's COSACL (the SDK is not on Maven Central): canned object ACLs, sent as x-cos-acl.
package com.tencent.cos.xml.common;

public enum COSACL {
    PUBLIC_READ("public-read");

    private final String value;

    COSACL(String value) {
        this.value = value;
    }

    public String getAcl() {
        return value;
    }
}
