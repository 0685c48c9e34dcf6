/*
 * Declares a paged article query, by category id and page, for IArticleItemView.
 */
package com.android.talent.presenter;

import com.android.talent.view.IArticleItemView;

public interface IArticleItemPresenter extends IPresenter<IArticleItemView>{
    void getArticles(int cate_id, int page);
}
