package com.android.talent;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.talent.bean.User;
import com.android.talent.preference.DefaultValuePreference;
import com.android.talent.util.UIUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: holds the sign-in token (kept in preferences, so the next start finds it) and
 * the current user; registers with the push service and keeps its registration id, which turning
 * push on sends to the server.
 */
public class MyAPP extends Application {

    private static final String PREFS = "talent";
    private static final String KEY_TOKEN = "token";

    private static MyAPP instance;

    private String token;
    private User user;

    public static MyAPP getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UIUtils.init(this);
        token = prefs().getString(KEY_TOKEN, "");
        JPushInterface.init(this);
        DefaultValuePreference.getInstance(this).setPushToken(JPushInterface.getRegistrationID(this));
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Persists the token for the next start.
     */
    public void saveLocal(String token) {
        prefs().edit().putString(KEY_TOKEN, token).apply();
    }

    public User getUser_2() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
