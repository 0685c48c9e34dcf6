/*
 * Declares course, unit, homework, favourite, like, purchase, payment, order, sign-in and
 * face-verification requests. Each method returns void and hands its outcome to the AsyncCallback
 * argument. The previous and next section requests take the current unitId, and doCollection and
 * doLike also need an Android Context.
 */
package com.android.talent.model;

import android.content.Context;

public interface ICourseModel extends IModel {

    //课程详情
    void getCourseDetail(int unitId, AsyncCallback callback);

    //课程单元详情
    void getUnitDetail(int unitId, AsyncCallback callback);

    //课程音频单元详情
    void getUnitMusicDetail(String unitId, AsyncCallback callback);

    /**
     * 作业提交
     * @param unitId
     * @param param
     * @param callback
     */
    void commitHomeWork(int unitId, String param, AsyncCallback callback);

    /**
     * 作业查询
     * @param unitId
     * @param callback
     */
    void getHomeWork(int unitId, AsyncCallback callback);

    //下一节
    void nextSection(int unitId, AsyncCallback callback);

    //上一节
    void preSection(int unitId, AsyncCallback callback);

    //取消或加入收藏
    void doCollection(Context context, int unitId, AsyncCallback callback);

    //课程点赞
    void doLike(Context context, int unitId, AsyncCallback callback);

    void checkPass(String password, AsyncCallback callback);

    /**
     * className is a String and type is an int; getBuyCourseTitle and getCourse take the same
     * className string.
     */
    void getBuyCourseData(String className, int type, AsyncCallback callback);

    void getBuyCourseTitle(String className, AsyncCallback callback);

    void getUser(AsyncCallback callback);

    void getPayParams(int payId, AsyncCallback callback);

    void paySuccess(String outTradeNo, AsyncCallback callback);

    void getCourse(String className, AsyncCallback callback);

    void courseCate(AsyncCallback callback);

    void getCourseListTitle(AsyncCallback callback);

    void getCourseListDetail(String id, AsyncCallback callback);



    /**
     * commitOrder2 has the same parameters as commitOrder, and showOrder2 the same as showOrder,
     * so the types alone do not tell the two apart.
     */
    void commitOrder(String merchantId, int moneyId, AsyncCallback callback);
    void commitOrder2(String merchantId, int moneyId, AsyncCallback callback);

    void showOrder(int type, AsyncCallback callback);
    void showOrder2(int type, AsyncCallback callback);
    void getParamSign(AsyncCallback callback);
    void getXcsImg(AsyncCallback callback);

    void getFreeCourse(AsyncCallback callback);


    void getHasMsg(AsyncCallback callback);
    void doSign(int classId ,AsyncCallback callback);
    /**
     * Takes six strings: the name, the ID card number, two ID card images, a portrait and a model
     * value; ILoginModel declares a getfaceid with the same signature.
     */
    void getfaceid(String name, String identity_card_number , String id_card_img, String id_card_biaoqian_img, String portrait, String model, AsyncCallback callback);

}
