/*
 * Declares two footprint queries for ILearningFootprintView; the list query takes its page and
 * page size as strings, not ints.
 */
package com.android.talent.presenter;

import com.android.talent.view.ILearningFootprintView;

public interface ILearningFootprintPresenter extends IPresenter<ILearningFootprintView>{

    void getLearningFootprintResult(String id);

    void getLearningFootprintListResult(String page, String pagesize);

}
