/*
 * Runs the account and profile requests by building a Retrofit Call<String> from the api reference
 * and enqueuing it with a Callback subclass. Each Callback is given the caller's AsyncCallback and
 * a failure text. In getSuc, the methods pull fields out of the JSON reply with JSONUtil and Gson,
 * then call onSuccess. Several methods also write shared session state on the MyAPP singleton:
 * Login stores the User and token, getUser, setPass and changeInfo replace the User, and quitLogin
 * clears all of it. Many methods pick an endpoint from an integer type code, and the reply's
 * "data" field is the usual payload.
 */
package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.MyAPP;
import com.android.talent.bean.Certification;
import com.android.talent.bean.CourseListBean;
import com.android.talent.bean.CourseOrder;
import com.android.talent.bean.FreeCourse;
import com.android.talent.bean.LoginRequest;
import com.android.talent.bean.Message;
import com.android.talent.bean.ProtocolBean;
import com.android.talent.bean.TencentVeriFaceResult;
import com.android.talent.bean.User;
import com.android.talent.model.ILoginModel;
import com.android.talent.model.IModel;
import com.android.talent.model.util.Callback;
import com.android.talent.model.util.UploadImgUtil;
import com.android.talent.util.JSONUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;

/**
 * Holds no fields of its own. Every method starts one asynchronous request and returns at once, so
 * results reach the caller only through the AsyncCallback, and shared state lives in MyAPP.
 */
public class LoginModelImpl implements ILoginModel {

    /**
     * Picks the endpoint from getUserType: 1 calls codeLogin, 2 calls dologin, and any other value
     * calls codeRegister with tel, password, a student number and an empty last argument. For
     * example, type 2 sends tel and password to dologin, and on success its data object becomes
     * the stored User.
     */
    @Override
    public void Login(LoginRequest loginRequest, IModel.AsyncCallback callback) {
        Log.d("llx", "LoginModelImpl-Login: " + loginRequest.toString());
        Call<String> dologin;
        if (loginRequest.getUserType() == 1) {
            dologin = api.codeLogin(
                    loginRequest.getTel(),
                    loginRequest.getPassword());
        } else if (loginRequest.getUserType() == 2) {
            dologin = api.dologin(
                    loginRequest.getTel(),
                    loginRequest.getPassword());
        } else {
            // A null student number is sent as an empty string, so codeRegister always receives a
            // non-null value for that slot.
            dologin = api.codeRegister(
                    loginRequest.getTel(),
                    loginRequest.getPassword(),
                    loginRequest.getStudent_no()!=null?
                            loginRequest.getStudent_no():"",
                    "");
        }

        dologin.enqueue(new Callback(callback, "注册失败,请重试") {

            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-login: "+response);
                // The reply format is chosen by type alone. Type 3 is read as a bare id, and any
                // other value is read as a data object holding the user and its token.
                if (loginRequest.getUserType()!= 3){
                    User user = IModel.gson.fromJson(JSONUtil.getValueToString(response, "data"), User.class);
                    // The token sits inside data, so data is extracted twice: once to build the
                    // User and once to read its token field.
                    String token = JSONUtil.getValueToString(JSONUtil.getValueToString(response, "data"), "token");
                    MyAPP.getInstance().setUser(user);
                    MyAPP.getInstance().setToken(token);
                    Log.d("llx", "getSuc: token received");
                    // saveLocal keeps the token beyond the in-memory setToken. quitLogin later
                    // overwrites both with empty strings.
                    MyAPP.getInstance().saveLocal(token);
                }else {
                    // user type 3 registers; the response data holds only the new user id
                    User user = new User();
                    String id = JSONUtil.getValueToString(response, "data");
                    // Integer.parseInt throws NumberFormatException unless data is a plain decimal
                    // integer. For example, data "128" gives id 128.
                    user.setId(Integer.parseInt(id));
                    MyAPP.getInstance().setUser(user);
                }
                // The callback receives an empty string, not the User, so after Login the user is
                // reachable only through MyAPP.
                callback.onSuccess("");
            }
        });
    }

    @Override
    public void register(LoginRequest loginRequest, IModel.AsyncCallback callback) {
    }

    @Override
    public void GetCode(LoginRequest loginRequest, String type, IModel.AsyncCallback callback) {
        Log.d("llx", "LoginModelImpl-GetCode123123: " + loginRequest.toString()+"-------"+type);
        // A null code type is sent as an empty string, while type is passed through unchanged. The
        // reply's data field is read as an int, so a reply with data 60 gives onSuccess(60).
        api.sendcode(
                loginRequest.getTel(),
                loginRequest.getCodeType()!=null?loginRequest.getCodeType():"",
                type
        ).enqueue(new Callback(callback, "获取验证码失败") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-GetCode: "+response);
                int data=JSONUtil.getValueToInt(response,"data");
                callback.onSuccess(data);
            }
        });
    }

    @Override
    public void psdCodeVerify(LoginRequest loginRequest, IModel.AsyncCallback callback) {
        Log.d("llx", "LoginModelImpl-psdCodeVerify: " + loginRequest.toString()+"-------");
        // Sends tel and getPassword to psdCodeVerify. As in GetCode, the integer in the reply's
        // data field is what onSuccess receives.
        api.psdCodeVerify(
                loginRequest.getTel(),
                loginRequest.getPassword()
        ).enqueue(new Callback(callback, "获取验证码失败") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-psdCodeVerify: "+response);
                int data=JSONUtil.getValueToInt(response,"data");
                callback.onSuccess(data);
            }
        });
    }

    @Override
    public void commitPass(LoginRequest loginRequest, IModel.AsyncCallback callback) {
    }

    @Override
    public void logOut(LoginRequest requestBean, IModel.AsyncCallback callback) {
    }

    @Override
    public void getUser(IModel.AsyncCallback callback) {
        // Relies on the token stored by Login. The fetched User replaces the one in MyAPP and is
        // also passed to onSuccess.
        String token = MyAPP.getInstance().getToken();
        api.myInfo(token).enqueue(new Callback(callback, "获取验证码失败") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-getUser: "+response);

                User user = IModel.gson.fromJson(JSONUtil.getValueToString(response, "data"), User.class);
                MyAPP.getInstance().setUser(user);
                callback.onSuccess(user);
            }
        });
    }

    @Override
    public void putPhoto(HashMap<String, String> photpMap, IModel.AsyncCallback callback) {
        Log.d("llx", "putPhoto: "+photpMap.toString());
        // UploadImgUtil builds the multipart body from the map under the name putPhoto. The
        // reply's filepath is read at the top level, not under data.
        MultipartBody.Builder builder = UploadImgUtil.uploadImg("putPhoto", photpMap);
        Call<String> images = api.images(
                builder.build()
        );
        images.enqueue(new Callback(callback, "上传图片失败") {
            @Override
            public void getSuc(String result) {
                Log.d("llx", "LoginModelImpl-putPhoto-getSuc: "+result);

                String path=JSONUtil.getValueToString(result,"filepath");
                // The new path is written onto the object from getUser_2 before onSuccess runs, so
                // that object already holds the new head image when the caller is notified.
                MyAPP.getInstance().getUser_2().setHeadimg(path);
                callback.onSuccess(path);
            }
        });
    }

    @Override
    public void setPass(LoginRequest loginRequest, IModel.AsyncCallback callback) {
        Log.d("llx", "LoginModelImpl-setPass: " + loginRequest.getTel());
        // When getUser_2 returns a user, the request is keyed by its id and a fixed last argument.
        // Without one, the id is sent empty and the request's tel goes last. Both branches send
        // password and password2, store the returned User and pass it on.
        if(MyAPP.getInstance().getUser_2() != null){

            api.setPassword(
                    ""+MyAPP.getInstance().getUser_2().getId(),
                    loginRequest.getPassword(),
                    loginRequest.getPassword2(),
                    "11111111111"
            ).enqueue(new Callback(callback, "设置密码失败") {
                @Override
                public void getSuc(String response) {
                    Log.d("llx", "LoginModelImpl-setPass: "+response);
                    User user = IModel.gson.fromJson(JSONUtil.getValueToString(response, "data"), User.class);
                    MyAPP.getInstance().setUser(user);
                    callback.onSuccess(user);
                }
            });
        }else{
            api.setPassword(
                    "",
                    loginRequest.getPassword(),
                    loginRequest.getPassword2(),
                    loginRequest.getTel()
            ).enqueue(new Callback(callback, "设置密码失败") {
                @Override
                public void getSuc(String response) {
                    Log.d("llx", "LoginModelImpl-getUser: "+response);
                    User user = IModel.gson.fromJson(JSONUtil.getValueToString(response, "data"), User.class);
                    MyAPP.getInstance().setUser(user);
                    callback.onSuccess(user);
                }
            });
        }
    }
    //退出
    @Override
    public void quitLogin(IModel.AsyncCallback callback) {
        // Session state is cleared only inside getSuc, after the server replies with success, so
        // this method leaves the token and user untouched when the request fails.
        api.outlogin().enqueue(new Callback(callback, "退出登录失败") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-quitLogin: "+response);
                // Resets the saved token, the in-memory token and the User. After this, a getUser
                // call would send an empty token.
                MyAPP.getInstance().saveLocal("");
                MyAPP.getInstance().setToken("");
                MyAPP.getInstance().setUser(null);
                callback.onSuccess("");
            }
        });
    }

    @Override
    public void checkCode(LoginRequest loginRequest, IModel.AsyncCallback callback) {
        Call<String> stringCall;
        // Type 41 checks through checkTelCodePass, 61 through checkTelCodePayPass, and anything
        // else through checkTelCode. Each is sent tel and getPassword. Only success matters, so
        // onSuccess gets an empty string.
        if (loginRequest.getUserType() == 41){
            stringCall = api.checkTelCodePass(
                    loginRequest.getTel(),
                    loginRequest.getPassword()
            );
        }else if (loginRequest.getUserType() == 61){
            stringCall = api.checkTelCodePayPass(
                    loginRequest.getTel(),
                    loginRequest.getPassword()
            );
        }else{
            stringCall = api.checkTelCode(
                    loginRequest.getTel(),
                    loginRequest.getPassword()
            );
        }
        stringCall.enqueue(new Callback(callback, "验证验证码失败") {
                    @Override
                    public void getSuc(String response) {
                        Log.d("llx", "LoginModelImpl-checkCode: " + response);
                        callback.onSuccess("");
                    }
                });
    }

    @Override
    public void GetCodeMy(LoginRequest loginRequest, IModel.AsyncCallback callback) {
        Log.d("llx","GetCodeMy-request: "+loginRequest.toString());
        // The arguments run code type first, then tel, which is the reverse of the tel-first order
        // sendcode uses in GetCode.
        api.sendusercode(
                loginRequest.getCodeType(),
                loginRequest.getTel()
        ).enqueue(new Callback(callback, "获取验证码失败") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-GetCodeMy: "+response);
                callback.onSuccess("");
            }
        });
    }

    @Override
    public void changeInfo(LoginRequest loginRequest, IModel.AsyncCallback callback) {
        Log.d("llx","changeInfo-request: "+loginRequest.toString());
        // The change type is turned into text by concatenation, so type 2 becomes "2". The
        // returned User replaces the stored one, but onSuccess receives an empty string.
        api.updateInfo(
                loginRequest.getChangeInfoType()+"",
                loginRequest.getChangeParam(),
                loginRequest.getCode()
        ).enqueue(new Callback(callback, "获取验证码失败") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-changeInfo: "+response);
                User user = IModel.gson.fromJson(JSONUtil.getValueToString(response, "data"), User.class);
                MyAPP.getInstance().setUser(user);
                callback.onSuccess("");
            }
        });
    }

    @Override
    public void getMessageList(int messageType, int page, IModel.AsyncCallback asyncCallback) {
        Call<String> stringCall =null;
        // Only messageType 1, 2 or 3 assigns stringCall: 1 calls getSysMsg, 2 friendMessage and 3
        // getSystemMsg, each with the page as text. For example, page 4 is sent as "4".
        if (messageType == 1){
            stringCall = api.getSysMsg(page+"");
        }else if (messageType == 2){
            stringCall = api.friendMessage(page+"");
        }else if (messageType == 3){
            stringCall = api.getSystemMsg(page+"");
        }
        stringCall.enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-getBuyCourseData: " + response);
                Gson gson = IModel.gson;
                String data = JSONUtil.getValueToString(response, "data");
                // The anonymous TypeToken subclass keeps the generic List<Message> type at
                // runtime, so Gson builds Message elements rather than plain maps.
                TypeToken<List<Message>> userListType =
                        new TypeToken<List<Message>>() {
                        };
                Type type = userListType.getType();
                List<Message> objList = gson.fromJson(data, type);
                asyncCallback.onSuccess(objList);
            }
        });
    }

    @Override
    public void getMyBuyCourse(int status, int page, IModel.AsyncCallback callback) {
        Log.d("llx", "getMyBuyCourse: " + page + "---" + status);
        // Status and page are sent as strings, so status 1 and page 2 become "1" and "2". The data
        // array is parsed as FreeCourse items.
        api.courseList(
                status + "",
                "" + page
        ).enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-getMyBuyCourse: " + response);
                Gson gson = IModel.gson;
                String data = JSONUtil.getValueToString(response, "data");
                TypeToken<List<FreeCourse>> userListType =
                        new TypeToken<List<FreeCourse>>() {
                        };
                Type type = userListType.getType();
                List<FreeCourse> objList = gson.fromJson(data, type);
                callback.onSuccess(objList);
            }
        });
    }

    @Override
    public void getMyBuyCourse2(int status, int page, IModel.AsyncCallback callback) {
        Log.d("llx", "getMyBuyCourse: " + page + "---" + status);
        // Sends the same courseList request as getMyBuyCourse. The only difference is that the
        // data array is parsed as CourseListBean items.
        api.courseList(
                status + "",
                "" + page
        ).enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-getMyBuyCourse: " + response);
                Gson gson = IModel.gson;
                String data = JSONUtil.getValueToString(response, "data");
                TypeToken<List<CourseListBean>> userListType =
                        new TypeToken<List<CourseListBean>>() {
                        };
                Type type = userListType.getType();
                List<CourseListBean> objList = gson.fromJson(data, type);
                callback.onSuccess(objList);
            }
        });
    }

    @Override
    public void setCertification(String name, String id, IModel.AsyncCallback callback) {
        // Sends the name and id strings to saveIdentity, then parses the reply's data object as a
        // CourseOrder and hands it on.
        api.saveIdentity(
                name,
                id
        ).enqueue(new Callback(callback, "提交失败") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-setCertification: "+response);
                CourseOrder coursedata = IModel.gson.fromJson(JSONUtil.getValueToString(response, "data"), CourseOrder.class);
                callback.onSuccess(coursedata);
            }
        });
    }

    @Override
    public void getCertificationStatus(IModel.AsyncCallback callback) {
        // Takes no input and parses the reply's data object as a Certification for the caller.
        api.getIdentity().enqueue(new Callback(callback, "获取失败") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-getCertificationStatus: "+response);
                Certification coursedata = IModel.gson.fromJson(JSONUtil.getValueToString(response, "data"), Certification.class);
                callback.onSuccess(coursedata);
            }
        });
    }

    @Override
    public void getInfo(int uid,int pageType, IModel.AsyncCallback asyncCallback) {
        Log.d("llx","getInfo: uid="+uid+",pageType="+pageType);
        Call<String> stringCall = null;
        // Codes 1 and 2 call myIndexInfo and myTeacherInfo and ignore uid. Codes 11 and 22 send
        // uid as text, so pageType 11 with uid 42 calls heIndexInfo("42"). Any other code assigns
        // no call, so only these four codes are valid.
        switch (pageType){
            case 1:
                stringCall = api.myIndexInfo();
                break;
            case 2:
                stringCall = api.myTeacherInfo();
                break;
            case 11:
                stringCall = api.heIndexInfo(uid+"");
                break;
            case 22:
                stringCall = api.heTeacherInfo(uid+"");
                break;
            default:
        }
        stringCall.enqueue(new Callback(asyncCallback, "获取失败") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-getInfo: "+response);
                // All four page codes yield the reply's data parsed as a User, which is handed on
                // without being stored in MyAPP.
                User user = IModel.gson.fromJson(JSONUtil.getValueToString(response, "data"), User.class);
                asyncCallback.onSuccess(user);
            }
        });
    }

    @Override
    public void getCourse(int page_type, int page, int uid, IModel.AsyncCallback asyncCallback) {
        Call<String> threadHeWorks = null;
        // Uses the same four codes as getInfo. Codes 1 (myCourses) and 2 (myWorks) send only the
        // page, while 11 (heCourses) and 22 (heWorks) send uid then page. For example, page_type
        // 22 with uid 7 and page 3 sends "7" and "3".
        switch (page_type){
            case 1:
                threadHeWorks = api.myCourses(
                        "" + page
                );
                break;
            case 2:
                threadHeWorks = api.myWorks(
                        "" + page
                );
                break;
            case 11:
                threadHeWorks = api.heCourses(
                        "" + uid,
                        "" + page
                );
                break;
            case 22:
                threadHeWorks = api.heWorks(
                        ""+ uid,
                        "" + page
                );
                break;
            default:
        }
        threadHeWorks.enqueue(new Callback(asyncCallback, "获取失败") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-getCourse: "+response);
                Gson gson = IModel.gson;
                String data = JSONUtil.getValueToString(response, "data");
                TypeToken<List<FreeCourse>> userListType =
                        new TypeToken<List<FreeCourse>>() {
                        };
                Type type = userListType.getType();
                // Every endpoint's data array is parsed as FreeCourse items, so the caller gets
                // the same list type whichever code it passed.
                List<FreeCourse> objList = gson.fromJson(data, type);
                asyncCallback.onSuccess(objList);
            }
        });
    }

    @Override
    public void faceVerify(Map<String, String> imageInfo, IModel.AsyncCallback asyncCallback) {
        // Only the map entry under the key image is sent, and other keys are ignored. The reply's
        // top-level msg string, not data, is returned.
        Call<String> threadHeWorks = api.faceVerify(
                imageInfo.get("image")
        );
        threadHeWorks.enqueue(new Callback(asyncCallback, "获取失败") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-faceVerify: "+response);
                String msg = JSONUtil.getValueToString(response, "msg");
                asyncCallback.onSuccess(msg);
            }
        });
    }

    @Override
    public void getProtocol(IModel.AsyncCallback callback) {
        // Parses the data object of get_protocol as a ProtocolBean and passes it to the callback.
        api.get_protocol().enqueue(new Callback(callback, "获取失败") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-getProtocol: "+response);
                ProtocolBean bean = IModel.gson.fromJson(JSONUtil.getValueToString(response, "data"), ProtocolBean.class);
                callback.onSuccess(bean);
            }
        });
    }

    @Override
    public void applyTutor(String imgurl, String name, String content, String apply_type, IModel.AsyncCallback callback) {
        Log.d("llx","LoginModelImpl-request: "+imgurl+"--"+ name+"--"+ content+"--"+apply_type);
        // Forwards the four strings in the order imgurl, name, content, apply_type. As in
        // faceVerify, the top-level msg is what the callback receives.
        api.applyTutor(
                imgurl,
                name,
                content,
                apply_type
        ).enqueue(new Callback(callback, "获取失败") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-applyTutor: "+response);
                String msg = JSONUtil.getValueToString(response, "msg");
                callback.onSuccess(msg);
            }
        });
    }

    @Override
    public void getParamSign(IModel.AsyncCallback callback) {
        // Parses the data object into the same TencentVeriFaceResult type that getfaceid returns.
        api.getParamSign().enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-courseCate: " + response);
                TencentVeriFaceResult data= IModel.gson.fromJson(JSONUtil.getValueToString(response, "data"), TencentVeriFaceResult.class);
                callback.onSuccess(data);
            }
        });
    }

    @Override
    public void getfaceid(String version, String webankAppId, String name, String idNo, String sign, String nonceStr, IModel.AsyncCallback callback) {
        Log.d("llx", "CourseModelImpl-getfaceid: " + version +"========="+webankAppId);
        // Forwards the six strings in parameter order to getfaceid, so callers must supply them in
        // that order. The reply's data object comes back as a TencentVeriFaceResult.
        api.getfaceid(
                version,
                webankAppId,
                name,
                idNo,
                sign,
                nonceStr
        ).enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-getfaceid: " + response);
                TencentVeriFaceResult data= IModel.gson.fromJson(JSONUtil.getValueToString(response, "data"), TencentVeriFaceResult.class);
                callback.onSuccess(data);
            }
        });
    }
}
