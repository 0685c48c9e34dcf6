package com.android.talent.bean;

/**
 * Gson target of the "about us" reply's "data": app note, contact details and the privacy link.
 */
public class AboutBean {
    private String app_note;
    private String tel;
    private String email;
    private String privacyprotocol;

    public String getApp_note() {
        return app_note;
    }

    public String getTel() {
        return tel;
    }

    public String getEmail() {
        return email;
    }

    public String getPrivacyprotocol() {
        return privacyprotocol;
    }
}
