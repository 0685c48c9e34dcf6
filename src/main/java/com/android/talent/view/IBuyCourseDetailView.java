/*
 * Callback contract with two separate deliveries: a list of UnitDetail entries and a
 * BuyCourseTitle.
 */
package com.android.talent.view;

import com.android.talent.bean.BuyCourseTitle;
import com.android.talent.bean.UnitDetail;

import java.util.ArrayList;

public interface IBuyCourseDetailView extends IView {
    void getCourseData(ArrayList<UnitDetail> datas);
    void getDataTitle(BuyCourseTitle data);
}
