/*
 * Process-wide singleton that keeps app settings in the "defaultvalue" file: a name, a push token,
 * a wximg string, push and phone switches, and service agreement text. Each accessor maps a fixed
 * key onto the typed methods of BasePreferences. The string getters default to "" and both
 * switches default to true.
 */
package com.android.talent.preference;

import android.content.Context;

public class DefaultValuePreference extends BasePreferences {

    /**
     * Returned by getPreferenceName, so it picks the file that every accessor reads and writes.
     */
    private String PREF_NAME_DEFAULT = "defaultvalue";
    private static final String PREFS_KEY_NAME = "name";
    private static final String PUSH_TOKEN = "token";
    private static final String OPEN_PUSH = "open_push";
    private static final String OPEN_PHONE = "open_phone";
    private static final String WXIMAGE = "wximg";
    private static final String SERVICE_AGREEMENT = "service_agreement";

    @Override
    protected String getPreferenceName() {
        return PREF_NAME_DEFAULT;
    }

    private static DefaultValuePreference instance;

    private DefaultValuePreference(Context context) {
        // Setting the context here means getSharedPreferences in the base class never sees null
        // for this instance.
        mContext = context;
    }

    /**
     * The first call creates the instance with the given context. Later calls ignore their
     * argument and return that same object.
     */
    public static DefaultValuePreference getInstance(Context context) {
        if (instance == null) {
            instance = new DefaultValuePreference(context);
        }
        return instance;
    }

    public void setName(String name) {
        setString(PREFS_KEY_NAME, name);
    }

    public String getName() {
        return getString(PREFS_KEY_NAME, "");
    }


    public void setPushToken(String pushToken) {
        setString(PUSH_TOKEN, pushToken);
    }

    public String getPushToken() {
        return getString(PUSH_TOKEN, "");
    }

    public void setWxImage(String wxImage) {
        setString(WXIMAGE, wxImage);
    }

    public String getWxImage() {
        return getString(WXIMAGE, "");
    }
    public void setOpenPhone( boolean open) {
        setBoolean(OPEN_PHONE, open);
    }

    public boolean getOpenPhone() {
        // Returns true when never set, so the phone option starts out on.
        return getBoolean(OPEN_PHONE, true);
    }
    public void setOpenPush( boolean open) {
        setBoolean(OPEN_PUSH, open);
    }

    public boolean getOpenPush() {
        // Returns true when never set, so push also starts out on.
        return getBoolean(OPEN_PUSH, true);
    }

    public void setServiceAgreement( String serviceAgreement) {
        setString(SERVICE_AGREEMENT, serviceAgreement);
    }

    public String getServiceAgreement() {
        return getString(SERVICE_AGREEMENT, "");
    }

}
