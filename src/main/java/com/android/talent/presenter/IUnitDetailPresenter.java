/*
 * Declares unit-detail requests for IUnitDetailView; doLike and doCollection also take an Android
 * Context, and the rest take only an integer id.
 */
package com.android.talent.presenter;

import android.content.Context;

import com.android.talent.view.IUnitDetailView;

public interface IUnitDetailPresenter extends IPresenter<IUnitDetailView> {
    void getUnitDetail(int id);

    void doLike(Context c, int id);

    void doCollection(Context c, int id);

    void preSection(int id);

    void nextSection(int id);

}
