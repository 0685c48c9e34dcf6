/* Stand-in for RxEasyHttp's SimpleCallBack (com.zhouyou.http.callback), which no registry
   serves. */
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

/**
 * Request outcome, called on the main thread.
 */
public abstract class SimpleCallBack<T> {

    public abstract void onSuccess(T t);

    public abstract void onError(ApiException e);
}
