/*
 * Declares the user fetch and a photo upload that takes a string-to-string HashMap, for
 * IMeFragView.
 */
package com.android.talent.presenter;

import com.android.talent.view.IMeFragView;

import java.util.HashMap;

public interface IMeFragPresenter extends IPresenter<IMeFragView> {
    void getUser();

    void putPhoto(HashMap<String, String> map);
}
