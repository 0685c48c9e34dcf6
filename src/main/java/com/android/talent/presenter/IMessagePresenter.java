/*
 * Declares a paged message query, by k and page, for IMessageView.
 */
package com.android.talent.presenter;

import com.android.talent.view.IMessageView;

public interface IMessagePresenter extends IPresenter<IMessageView> {
    void getMessageList(int k, int page);
}
