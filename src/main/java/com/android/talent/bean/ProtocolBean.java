package com.android.talent.bean;

/**
 * Links of the user and privacy agreements, for both the app and the settle-in ("cx") pages.
 */
public class ProtocolBean {
    private String useprotocol;
    private String privacyprotocol;
    private String cxuseprotocol;
    private String cxprivacyprotocol;

    public String getUseprotocol() {
        return useprotocol;
    }

    public String getPrivacyprotocol() {
        return privacyprotocol;
    }

    public String getCxuseprotocol() {
        return cxuseprotocol;
    }

    public String getCxprivacyprotocol() {
        return cxprivacyprotocol;
    }
}
