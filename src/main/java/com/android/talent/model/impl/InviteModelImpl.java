/*
 * Fetches invite-related data from the server. Each method starts an asynchronous api request and
 * builds a Callback around the caller's AsyncCallback. In that Callback's getSuc, the method takes
 * the "data" member of the response body, turns it into a bean or a list with Gson, and hands the
 * result to onSuccess. The class keeps no fields, so the methods can be called in any order, and
 * results arrive later through the callback rather than as return values.
 */
package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.bean.InviteCodeBean;
import com.android.talent.bean.InviteListBean;
import com.android.talent.bean.InviteListTopBean;
import com.android.talent.bean.InviteMainBean;
import com.android.talent.model.IInviteModel;
import com.android.talent.model.IModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class InviteModelImpl implements IInviteModel {

    @Override
    public void invateReward(IModel.AsyncCallback asyncCallback) {
        // The Callback receives the caller's AsyncCallback and a fixed message string, and getSuc
        // overrides only the success step.
        api.invateReward().enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String body) {
                Log.d("llx", "InviteModelImpl-invateReward: "+body);
                // The raw body is logged first, and then only its "data" member is parsed; other
                // keys in the body are not read here.
                InviteMainBean bean = gson.fromJson(JSONUtil.getValueToString(body, "data"), InviteMainBean.class);
                asyncCallback.onSuccess(bean);
            }
        });
    }

    @Override
    public void myErQrcode(IModel.AsyncCallback asyncCallback) {
        api.myErQrcode().enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String body) {
                Log.d("llx", "InviteModelImpl-invateReward: "+body);
                // This follows the same flow as invateReward, but the "data" member maps to an
                // InviteCodeBean.
                InviteCodeBean bean = gson.fromJson(JSONUtil.getValueToString(body, "data"), InviteCodeBean.class);
                asyncCallback.onSuccess(bean);
            }
        });
    }

    @Override
    public void createqr(IModel.AsyncCallback asyncCallback) {
        api.createqr().enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String body) {
                Log.d("llx", "InviteModelImpl-myChildren: "+body);
                // A TypeToken passes the generic type List<String> to Gson at runtime, because
                // List<String>.class cannot be written; the JSON array under "data" becomes a list
                // of strings.
                List<String> inviteBeans = gson.fromJson(JSONUtil.getValueToString(body, "data"),
                        new TypeToken<List<String>>(){}.getType());
                asyncCallback.onSuccess(inviteBeans);
            }
        });
    }

    @Override
    public void inviteClass(IModel.AsyncCallback asyncCallback) {
        api.inviteClass().enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String body) {
                Log.d("llx", "InviteModelImpl-inviteClass: "+body);
                // Here "data" maps to a single InviteListTopBean object, not a list.
                InviteListTopBean bean = gson.fromJson(JSONUtil.getValueToString(body, "data"), InviteListTopBean.class);
                asyncCallback.onSuccess(bean);
            }
        });
    }

    @Override
    public void myChildren(String page, IModel.AsyncCallback asyncCallback) {
        // The page value goes into the request unchanged as a string, so each call fetches one
        // page, and this method keeps no earlier pages.
        api.myChildren(page).enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String body) {
                Log.d("llx", "InviteModelImpl-myChildren: "+body);
                // As in createqr, a TypeToken keeps the element type, so each array entry becomes
                // an InviteListBean.
                List<InviteListBean> inviteBeans = gson.fromJson(JSONUtil.getValueToString(body, "data"),
                        new TypeToken<List<InviteListBean>>(){}.getType());
                asyncCallback.onSuccess(inviteBeans);
            }
        });
    }
}
