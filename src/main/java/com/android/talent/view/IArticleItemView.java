/*
 * View contract receiving an ArrayList of ArticleItem objects, plus the inherited error callback.
 */
package com.android.talent.view;

import com.android.talent.bean.ArticleItem;

import java.util.ArrayList;

public interface IArticleItemView extends IView {

    void showArticle(ArrayList<ArticleItem> datas);
}
