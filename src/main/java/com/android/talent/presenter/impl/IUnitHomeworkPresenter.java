/*
 * Presenter contract for loading a lesson's homework by id and submitting an answer for that
 * lesson.
 */
package com.android.talent.presenter.impl;

import com.android.talent.presenter.IPresenter;
import com.android.talent.view.IUnitHomeworkView;

public interface IUnitHomeworkPresenter extends IPresenter<IUnitHomeworkView> {

    void getHomeWork(int lesson_id);

    void commitHomeWork(int lesson_id, String answer);
}
