// Replacement for the Tencent COS Android SDK's CosXmlServiceConfig (the SDK is not on Maven Central): region, scheme and timeouts.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    final String region;
    final boolean https;
    final int connectionTimeoutMs;
    final int socketTimeoutMs;

    CosXmlServiceConfig(Builder b) {
        region = b.region;
        https = b.https;
        connectionTimeoutMs = b.connectionTimeoutMs;
        socketTimeoutMs = b.socketTimeoutMs;
    }

    /** Endpoint of a bucket: <bucket>.cos.<region>.myqcloud.com. */
    String host(String bucket) {
        return bucket + ".cos." + region + ".myqcloud.com";
    }

    public static class Builder {
        String region = "";
        boolean https = true;
        int connectionTimeoutMs = 15_000;
        int socketTimeoutMs = 30_000;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder setConnectionTimeout(int millis) {
            this.connectionTimeoutMs = millis;
            return this;
        }

        public Builder setSocketTimeout(int millis) {
            this.socketTimeoutMs = millis;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
