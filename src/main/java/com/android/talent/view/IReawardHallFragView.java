/*
 * Callback contract delivering a raw PagingResponse through showMissionList.
 */
package com.android.talent.view;

import com.android.talent.bean.PagingResponse;

public interface IReawardHallFragView extends IView {
    void showMissionList(PagingResponse data);
}
