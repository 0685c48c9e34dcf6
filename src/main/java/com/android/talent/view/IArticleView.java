/*
 * View contract whose one added callback, getCateSuc, delivers an AdvResponse.
 */
package com.android.talent.view;

import com.android.talent.bean.AdvResponse;

public interface IArticleView extends IView {

    void getCateSuc(AdvResponse data);
}
