/*
 * Declares QR code, invite, reward and family requests; only myChildren takes an argument besides
 * the AsyncCallback that receives each result.
 */
package com.android.talent.model;

public interface IInviteModel extends IModel {

    //生成二维码
    void createqr(AsyncCallback callback);

    //我的二维码
    void myErQrcode(AsyncCallback callback);

    //特邀导师详情
    void inviteClass(AsyncCallback callback);

    void invateReward(AsyncCallback callback);

    //我的家族
    void myChildren(String type, AsyncCallback callback);
}
