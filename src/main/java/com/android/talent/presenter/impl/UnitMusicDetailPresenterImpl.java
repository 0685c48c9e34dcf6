/*
 * Fetches a section's audio data from a course model and passes it to the music-detail view. init
 * must run first to create the model and store the view.
 */
package com.android.talent.presenter.impl;

import com.android.talent.bean.SectionAudioData;
import com.android.talent.model.ICourseModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.CourseModelImpl;
import com.android.talent.presenter.IUnitMusicDetailPresenter;
import com.android.talent.view.IUnitMusicDetailView;
import com.android.talent.view.IView;

public class UnitMusicDetailPresenterImpl implements IUnitMusicDetailPresenter {

    private ICourseModel model;
    private IUnitMusicDetailView view;

    public UnitMusicDetailPresenterImpl() {
    }

    public void init(IUnitMusicDetailView view) {
        model = new CourseModelImpl();
        this.view = view;
    }

    @Override
    public void getData(String s_id) {
        // The section id here is a String and is handed to getUnitMusicDetail unchanged; success
        // data is cast to SectionAudioData and error data to String.
        model.getUnitMusicDetail(s_id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                view.getDataSuc((SectionAudioData) data);
            }

            @Override
            public void onError(Object data) {
                view.onError((String) data);
            }
        });
    }
}
