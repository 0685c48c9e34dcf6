/*
 * Base contract that every other view interface here extends; it declares only onError.
 */
package com.android.talent.view;

public interface IView {

    /**
     * 错误信息
     */
    void onError(String err);
}
