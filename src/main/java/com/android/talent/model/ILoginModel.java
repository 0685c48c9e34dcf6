/*
 * Declares the account requests: verification codes, login, registration, logout, passwords,
 * profile changes, photo upload, face and real-name verification, protocol, purchased courses,
 * tutor application, messages and certification status. Most take a LoginRequest bean or plain
 * strings and ints, and every method returns void, so each one reports through its AsyncCallback.
 * putPhoto takes a HashMap, while faceVerify accepts any Map.
 */
package com.android.talent.model;

import com.android.talent.bean.LoginRequest;

import java.util.HashMap;
import java.util.Map;

public interface ILoginModel extends IModel {

    //获取验证码
    void GetCode(LoginRequest loginRequest, String countryCode, AsyncCallback callback);

    //验证码登录
    void Login(LoginRequest loginRequest, AsyncCallback callback);


    void register(LoginRequest loginRequest, AsyncCallback callback);

    //登录状态判断&退出登录状态判断
    void quitLogin(AsyncCallback callback);


    //退出登录状态判断
    void logOut(LoginRequest loginRequest,AsyncCallback callback);

    //设置密码
    void setPass(LoginRequest loginRequest, AsyncCallback callback);

   //验证验证码
    void checkCode(LoginRequest loginRequest, AsyncCallback callback);

     //修改密码
    void commitPass(LoginRequest request, AsyncCallback callback);

    //修改信息
    void changeInfo(LoginRequest request, AsyncCallback callback);

    //修改信息
    void putPhoto(HashMap<String, String> map, AsyncCallback callback);

    //人脸核验
    void faceVerify(Map<String, String> map, AsyncCallback callback);

    /**
     * Takes the name and the ID card number as plain strings rather than as a LoginRequest.
     */
    void setCertification(String name, String idcard, AsyncCallback callback);

    //duihuan
    void psdCodeVerify(LoginRequest request, AsyncCallback callback);



    //手机接口获取验证码
    void GetCodeMy(LoginRequest loginRequest, AsyncCallback callback);


    //获取个人信息
    void getInfo(int user_id, int type, AsyncCallback callback);

    void getProtocol(AsyncCallback callback);

    void getMyBuyCourse(int moduleType, int pageSize, AsyncCallback callback);


    /**
     * Takes the same parameters as getMyBuyCourse, an integer moduleType and pageSize, so the two
     * differ only by name here.
     */
    void getMyBuyCourse2(int moduleType, int pageSize, AsyncCallback callback);


    //申请导师
    void applyTutor(String contact, String name, String school, String tutor_type, AsyncCallback callback);

    void getCourse(int status, int page, int size, AsyncCallback callback);


    //更具名字识别
    void getUser(AsyncCallback asyncCallback);
    void getParamSign(AsyncCallback asyncCallback);
    void getMessageList(int page,int pageSize,AsyncCallback asyncCallback);
    /**
     * Has the same six-string signature as ICourseModel.getfaceid.
     */
    void getfaceid(String name, String identity_card_number , String id_card_img, String id_card_biaoqian_img, String portrait, String model, AsyncCallback callback);
    void getCertificationStatus(AsyncCallback asyncCallback);
}
