/*
 * Declares four no-argument home-screen requests for a presenter bound to IHomeFragView.
 */
package com.android.talent.presenter;

import com.android.talent.view.IHomeFragView;

public interface IHomeFragPresenter extends IPresenter<IHomeFragView> {
    void getUser();

    void getXcsImg();

    void getHasMsg();

    void getFreeCourse();
}
