/*
 * Declares a single course_id-keyed data request for IUnitMusicDetailView.
 */
package com.android.talent.presenter;

import com.android.talent.view.IUnitMusicDetailView;

public interface IUnitMusicDetailPresenter extends IPresenter<IUnitMusicDetailView> {
    void getData(String course_id);
}
