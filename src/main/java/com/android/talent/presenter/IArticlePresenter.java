/*
 * Declares the single category request a presenter bound to IArticleView offers.
 */
package com.android.talent.presenter;

import com.android.talent.view.IArticleView;

public interface IArticlePresenter extends IPresenter<IArticleView> {
    void getCate();
}
