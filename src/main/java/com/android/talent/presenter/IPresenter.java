/*
 * Generic base contract in which init binds a concrete IView subtype, fixing the kind of view each
 * presenter drives.
 */
package com.android.talent.presenter;

import com.android.talent.view.IView;

/**
 * description ：Presenter
 */
public interface IPresenter<V extends IView> {
    void init(V view);
}
