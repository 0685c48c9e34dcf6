/*
 * Callback contract delivering a LearningFootprintResult and, separately, the DataBean list nested
 * in LearningFootprintListResult rather than the whole result.
 */
package com.android.talent.view;

import com.android.talent.bean.LearningFootprintListResult;
import com.android.talent.bean.LearningFootprintResult;

import java.util.ArrayList;

public interface ILearningFootprintView extends IView {
    void getLearningFootprintData(LearningFootprintResult data);
    void getLearningFootprintListData(ArrayList<LearningFootprintListResult.DataBean> data);
}
