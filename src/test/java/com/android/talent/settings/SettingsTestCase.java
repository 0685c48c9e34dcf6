package com.android.talent.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.android.talent.AppTestCase;
import com.android.talent.MyAPP;
import com.android.talent.R;
import com.android.talent.bean.User;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.LoginModelImpl;
import com.android.talent.view.impl.SettingActivity;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;

/**
 * Settings tests start where the user does: signed in, with the profile the main screen loaded,
 * on SettingActivity opened as MeFragment's settings button opens it.
 */
public abstract class SettingsTestCase extends AppTestCase {

    /** Signs in and loads the profile through user/myInfo, as the main screen does. */
    protected User signInLoaded(String tel) {
        signIn(tel);
        AtomicReference<Object> answer = new AtomicReference<>();
        new LoginModelImpl().getUser(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object o) {
                answer.set(o);
            }

            @Override
            public void onError(Object o) {
                answer.set(o);
            }
        });
        waitFor(() -> answer.get() != null);
        return MyAPP.getInstance().getUser_2();
    }

    /** SettingActivity, started with the intent MeFragment builds, its protocol reply in. */
    protected SettingActivity openSettings() {
        // storage (and camera) were granted on an earlier start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SettingActivity settings = (SettingActivity) start(intent(SettingActivity.class));
        idleFor(100);
        return settings;
    }

    /** The list row showing the label. */
    protected static QMUICommonListItemView row(Activity activity, String label) {
        QMUICommonListItemView row = find(activity.findViewById(R.id.groupListView), label);
        assertNotNull("no row " + label, row);
        return row;
    }

    private static QMUICommonListItemView find(View view, String label) {
        if (view instanceof QMUICommonListItemView
                && label.contentEquals(((QMUICommonListItemView) view).getText())) {
            return (QMUICommonListItemView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                QMUICommonListItemView found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The server's user row, as stored now. */
    protected String stored(int userId, String field) {
        return server.store.find("users", "id", userId).get(field).getAsString();
    }

    /** Follows the screen to WebViewUrlActivity and returns the page its WebView loaded, fetched. */
    protected static String openedPage(Activity from, String title) {
        Activity web = follow(from);
        assertEquals(title, texts(web.findViewById(R.id.tv_title)).trim());
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertNotNull(url);
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(url, e);
        }
    }
}
