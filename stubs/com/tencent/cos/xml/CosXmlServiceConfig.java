// Small working replacement for the Tencent COS Android SDK (not served here), keeping objects on
// this machine under the app's files directory: the service's settings; a bucket is named <name>-<appid>.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    public final String appid;
    public final String region;

    private CosXmlServiceConfig(String appid, String region) {
        this.appid = appid;
        this.region = region;
    }

    public static class Builder {
        private String appid;
        private String region;

        public Builder setAppidAndRegion(String appid, String region) {
            this.appid = appid;
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean isHttps) {
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(appid, region);
        }
    }
}
