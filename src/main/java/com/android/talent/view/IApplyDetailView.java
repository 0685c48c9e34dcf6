/*
 * Declares the single callback a view implements to receive a ProtocolBean.
 */
package com.android.talent.view;

import com.android.talent.bean.ProtocolBean;

public interface IApplyDetailView extends IView {
    void getProtocolSuc(ProtocolBean data);
}
