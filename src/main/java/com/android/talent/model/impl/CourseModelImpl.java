/*
 * Course, order, payment and face-verification requests are issued as asynchronous HTTP calls, and
 * each result is returned through a callback. Each method builds a request from the shared api
 * object and enqueues it with a Callback wrapper around the caller's AsyncCallback. The overridden
 * getSuc turns the raw response string into the value handed to onSuccess. Most handlers take the
 * "data" field with JSONUtil and deserialize it with the shared gson, as a bean or a TypeToken
 * list; others read "msg" or an integer, and the payment-parameter and face-verification calls
 * parse the whole body. The class keeps no state of its own; only the MyAPP singleton is shared,
 * supplying the token and storing the fetched user.
 */
package com.android.talent.model.impl;

import android.content.Context;
import android.util.Log;

import com.android.talent.MyAPP;
import com.android.talent.bean.BuyCourseTitle;
import com.android.talent.bean.CourseDetail;
import com.android.talent.bean.CourseOrder;
import com.android.talent.bean.CourseTitle;
import com.android.talent.bean.FreeCourse;
import com.android.talent.bean.HasMsgResult;
import com.android.talent.bean.HomeWork;
import com.android.talent.bean.PayParams;
import com.android.talent.bean.SectionAudioData;
import com.android.talent.bean.TencentVeriFaceResult;
import com.android.talent.bean.UnitDetail;
import com.android.talent.bean.User;
import com.android.talent.model.ICourseModel;
import com.android.talent.model.IModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;
import com.android.talent.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Declares no fields, so api and gson used below are not declared here and must reach the class
 * through the interface it implements. Every request takes the same path: enqueue, then getSuc on
 * success, then exactly one onSuccess call from that handler.
 */
public class CourseModelImpl implements ICourseModel {
    @Override
    public void getUser(final AsyncCallback callback) {
        // The token is read when the method is called, not when the response arrives, so a token
        // changed in between does not affect this request.
        String token = MyAPP.getInstance().getToken();
        api.myInfo(token).enqueue(new Callback(callback, "获取验证码失败") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "LoginModelImpl-getUser: " + response);
                // Only the "data" member of the response envelope is deserialized into User; the
                // rest of the body is ignored here.
                User user = gson.fromJson(JSONUtil.getValueToString(response, "data"), User.class);
                // The user is stored on the singleton before onSuccess runs, so code reacting to
                // the callback can already read it from MyAPP.
                MyAPP.getInstance().setUser(user);
                callback.onSuccess(user);
            }

        });
    }

    @Override
    public void getFreeCourse(final AsyncCallback callback) {
        api.freeCourse().enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                FreeCourse freeCourse = gson.fromJson(JSONUtil.getValueToString(response, "data"), FreeCourse.class);
                callback.onSuccess(freeCourse);
            }

        });
    }

    @Override
    public void getXcsImg(final AsyncCallback callback) {
        api.xcsImg().enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                // The "data" value is passed on as a plain string with no Gson step, so the caller
                // receives whatever text the server placed there.
                String string = JSONUtil.getValueToString(response, "data");
                callback.onSuccess(string);
            }

        });
    }

    @Override
    public void getCourseDetail(int id, final AsyncCallback callback) {
        Log.d("llx", "CourseModelImpl-getCourseDetail2: " + id);
        api.courseDetail(id).enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-getCourseDetail: " + response);
                CourseDetail courseDetail = gson.fromJson(JSONUtil.getValueToString(response, "data"), CourseDetail.class);
                callback.onSuccess(courseDetail);
            }

        });
    }

    @Override
    public void getCourseListTitle(final AsyncCallback asyncCallback) {
        api.advanceCourse().enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-getCourseListTitle: " + response);
                // The anonymous TypeToken subclass keeps List<CourseTitle> at runtime; with a raw
                // List class Gson would build map objects instead of CourseTitle elements.
                List<CourseTitle> courseTitles = gson.fromJson(JSONUtil.getValueToString(response, "data"), new TypeToken<List<CourseTitle>>() {
                }.getType());
                asyncCallback.onSuccess(courseTitles);
            }

        });
    }

    @Override
    public void getCourseListDetail(String advance_id, AsyncCallback asyncCallback) {
        api.getAdvanceCourse(advance_id).enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-getCourseListDetail: " + response);
                // Same list-parsing pattern as the course titles, but elements are FreeCourse
                // beans; an empty JSON array yields an empty list.
                List<FreeCourse> courses = gson.fromJson(JSONUtil.getValueToString(response, "data"), new TypeToken<List<FreeCourse>>() {
                }.getType());
                asyncCallback.onSuccess(courses);
            }

        });
    }

    @Override
    public void getBuyCourseTitle(String course_id, AsyncCallback asyncCallback) {
        api.getCourseInfo(course_id).enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-getBuyCourseTitle: " + response);
                BuyCourseTitle courseDetail = gson.fromJson(JSONUtil.getValueToString(response, "data"), BuyCourseTitle.class);
                asyncCallback.onSuccess(courseDetail);
            }

        });
    }

    @Override
    public void getBuyCourseData(String course_id, int page, AsyncCallback asyncCallback) {
        // The page number is turned into text by concatenation, so page 3 is sent as "3"; the
        // course id is forwarded unchanged.
        api.buyedCourse(course_id, "" + page).enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-getBuyCourseData: " + response);
                // Each page is returned as a list of UnitDetail, the same bean type getUnitDetail
                // returns for a single section.
                List<UnitDetail> courses = gson.fromJson(JSONUtil.getValueToString(response, "data"), new TypeToken<List<UnitDetail>>() {
                }.getType());
                asyncCallback.onSuccess(courses);
            }

        });
    }

    @Override
    public void doSign(int course_id, AsyncCallback asyncCallback) {
        // The int course id becomes a string by appending "", so 42 is sent as "42".
        api.doSign(course_id + "").enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-doSign: " + response);
                // The response body is only logged; on success the caller always receives the
                // fixed text 签到成功 regardless of what the server returned.
                asyncCallback.onSuccess("签到成功");
            }

        });
    }

    @Override
    public void showOrder(int id, AsyncCallback asyncCallback) {
        // Both order methods send the id as text and parse "data" into CourseOrder; they differ
        // only in which api endpoint is called.
        api.addOrder(id + "").enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-addOrder: " + response);
                CourseOrder courseDetail = gson.fromJson(JSONUtil.getValueToString(response, "data"), CourseOrder.class);
                asyncCallback.onSuccess(courseDetail);
            }

        });
    }

    @Override
    public void showOrder2(int id, AsyncCallback asyncCallback) {
        api.addOrder2(id + "").enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-addOrder2: " + response);
                CourseOrder courseDetail = gson.fromJson(JSONUtil.getValueToString(response, "data"), CourseOrder.class);
                asyncCallback.onSuccess(courseDetail);
            }

        });
    }

    @Override
    public void getUnitDetail(int s_id, AsyncCallback asyncCallback) {
        // The section id is converted to text the same way as elsewhere, for example 7 becomes
        // "7".
        api.getSectionDetail(s_id + "").enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-getUnitDetail: " + response);
                UnitDetail courseDetail = gson.fromJson(JSONUtil.getValueToString(response, "data"), UnitDetail.class);
                asyncCallback.onSuccess(courseDetail);
            }

        });
    }

    @Override
    public void preSection(int s_id, AsyncCallback callback) {
        api.preSection(s_id + "").enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-preSection: " + response);
                // The "data" field is read as an int and passed on boxed as an Integer, which the
                // caller can use as the id of the neighbouring section.
                int id = JSONUtil.getValueToInt(response, "data");
                callback.onSuccess(id);
            }

        });
    }

    @Override
    public void nextSection(int s_id, AsyncCallback callback) {
        api.nextSection(s_id + "").enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-nextSection: " + response);
                // Mirrors preSection, but queries the following section through nextSection.
                int id = JSONUtil.getValueToInt(response, "data");
                callback.onSuccess(id);
            }

        });
    }

    @Override
    public void doLike(final Context context, int s_id, AsyncCallback callback) {
        api.doLike(s_id + "").enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-doLike: " + response);
                int type = JSONUtil.getValueToInt(response, "data");
                String msg = JSONUtil.getValueToString(response, "msg");
                // The server's "msg" text is shown as a toast before the callback fires, so the
                // user sees the server wording while the caller only gets the int state.
                ToastUtils.showShort(context, msg, 1);
                callback.onSuccess(type);
            }

        });
    }

    @Override
    public void doCollection(final Context context, int s_id, AsyncCallback callback) {
        api.doCollection(s_id + "").enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-doCollection: " + response);
                int type = JSONUtil.getValueToInt(response, "data");
                String msg = JSONUtil.getValueToString(response, "msg");
                // Same flow as doLike: toast the server message, then report the int found in
                // "data".
                ToastUtils.showShort(context, msg, 1);
                callback.onSuccess(type);
            }

        });
    }

    @Override
    public void getUnitMusicDetail(String s_id, AsyncCallback callback) {
        Log.d("llx", "CourseModelImpl-getUnitMusicDetail2: " + s_id);
        // s_id is already a String here, so appending "" leaves it unchanged; a null id would be
        // sent as the text "null".
        api.getSectionAudio(s_id + "").enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-getUnitMusicDetail: " + response);
                SectionAudioData sectionAudioData = gson.fromJson(JSONUtil.getValueToString(response, "data"), SectionAudioData.class);
                callback.onSuccess(sectionAudioData);
            }

        });
    }

    @Override
    public void getHomeWork(int s_id, AsyncCallback callback) {
        api.getSectionTask(s_id + "").enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-getHomeWork: " + response);
                // The "data" object is mapped onto HomeWork even though the local variable reuses
                // an audio name.
                HomeWork sectionAudioData = gson.fromJson(JSONUtil.getValueToString(response, "data"), HomeWork.class);
                callback.onSuccess(sectionAudioData);
            }
        });
    }

    @Override
    public void commitHomeWork(int id, String optionids, AsyncCallback callback) {
        // optionids is forwarded exactly as the caller built it; only the task id is converted
        // from int to text.
        api.submitTask(id + "", optionids).enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-commitHomeWork: " + response);
                String msg = JSONUtil.getValueToString(response, "msg");
                // The server's "msg" text, not a parsed object, is what the caller receives on
                // success.
                callback.onSuccess(msg);
            }
        });
    }

    @Override
    public void getHasMsg(final AsyncCallback callback) {
        api.hasMsg().enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-getHasMsg: " + response);
                HasMsgResult hasMsgResult = gson.fromJson(JSONUtil.getValueToString(response, "data"), HasMsgResult.class);
                callback.onSuccess(hasMsgResult);
            }

        });
    }

    @Override
    public void commitOrder(String id, int pay_type, AsyncCallback asyncCallback) {
        // The pay type is sent as text, so 2 becomes "2"; appending "" to id changes nothing since
        // it is already a String.
        api.submitPayData(id + "", pay_type + "").enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-commitOrder: " + response);
                String msg = JSONUtil.getValueToString(response, "msg");
                // commitOrder passes the caller the "msg" field, while commitOrder2 below passes
                // the "data" field.
                asyncCallback.onSuccess(msg);
            }
        });
    }

    @Override
    public void commitOrder2(String id, int pay_type, AsyncCallback asyncCallback) {
        Log.d("llx", "CourseModelImpl-commitOrder2: " + id + "----------" + pay_type);
        api.submitPayData2(id + "", pay_type + "").enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-commitOrder2: " + response);
                // Unlike commitOrder, the value handed back here is the "data" field read as a
                // string.
                String msg = JSONUtil.getValueToString(response, "data");
                asyncCallback.onSuccess(msg);
            }
        });
    }

    @Override
    public void getPayParams(int selectId, AsyncCallback callback) {
        // selection 2 is sent as "1", any other selection as "2"
        api.face_pay(selectId == 2 ? "1" : "2").enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-getPayParams: " + response);
                // The whole response is deserialized into PayParams, not only its "data" field, so
                // the bean must match the top-level JSON layout.
                PayParams sectionAudioData = gson.fromJson(response, PayParams.class);
                callback.onSuccess(sectionAudioData);
            }
        });
    }

    @Override
    public void paySuccess(String resultInfo, AsyncCallback callback) {
        // resultInfo is forwarded to the server as given, and the server's "msg" text is what the
        // caller receives.
        api.paySuccess(resultInfo).enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-paySuccess: " + response);
                String msg = JSONUtil.getValueToString(response, "msg");
                callback.onSuccess(msg);
            }
        });
    }

    @Override
    public void checkPass(String password, AsyncCallback callback) {
        // The password string is sent unchanged, and the result is the int found in "data".
        api.checkPass(password).enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-paySuccess: " + response);
                int data = JSONUtil.getValueToInt(response, "data");
                callback.onSuccess(data);
            }
        });
    }

    @Override
    public void courseCate(AsyncCallback callback) {
        api.courseCate().enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-courseCate: " + response);
                // Categories reuse the CourseTitle bean and the same TypeToken list parsing as
                // getCourseListTitle.
                List<CourseTitle> courseTitles = gson.fromJson(JSONUtil.getValueToString(response, "data"), new TypeToken<List<CourseTitle>>() {
                }.getType());
                callback.onSuccess(courseTitles);
            }

        });
    }

    @Override
    public void getCourse(String cate_id, AsyncCallback asyncCallback) {
        // cate_id is passed through as text, and the reply is parsed into FreeCourse elements like
        // getCourseListDetail.
        api.getCourse(cate_id).enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-getCourse: " + response);
                List<FreeCourse> courses = gson.fromJson(JSONUtil.getValueToString(response, "data"), new TypeToken<List<FreeCourse>>() {
                }.getType());
                asyncCallback.onSuccess(courses);
            }

        });
    }

    @Override
    public void getParamSign(AsyncCallback callback) {
        api.getParamSign().enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-courseCate: " + response);
                // The full body is mapped onto TencentVeriFaceResult; the same bean is used again
                // by getfaceid.
                TencentVeriFaceResult tencentVeriFaceResult = gson.fromJson(response, TencentVeriFaceResult.class);
                callback.onSuccess(tencentVeriFaceResult);
            }

        });
    }

    @Override
    public void getfaceid(String version, String webankAppId, String name, String idNo, String sign, String nonceStr, AsyncCallback callback) {
        // The six strings are forwarded in the same order they are received, so callers must
        // supply them in the order the api method expects.
        api.getfaceid(version, webankAppId, name, idNo, sign, nonceStr).enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "CourseModelImpl-courseCate: " + response);
                // The full response is parsed rather than its "data" member, matching getParamSign
                // so both steps yield the same result type.
                TencentVeriFaceResult tencentVeriFaceResult = gson.fromJson(response, TencentVeriFaceResult.class);
                callback.onSuccess(tencentVeriFaceResult);
            }
        });
    }
}
