/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, covering login,
 * registration, profiles, courses, articles, messages, orders and uploads. A Retrofit instance
 * turns this interface into a proxy, and each method on that proxy builds one request. Every
 * method returns Call<String>, so responses arrive as undecoded text, and the building Retrofit
 * must have a converter that yields String. Form posts put their arguments in a URL-encoded body,
 * multipart posts send parts such as files, and GET methods carry their arguments as query
 * parameters. Each path is relative and resolves against the base URL given to that Retrofit
 * instance.
 */
package com.android.talent.model.api;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface Api {

    /**
     * Interface fields are implicitly public, static and final, and these strings are compile-time
     * constants. Code that uses them gets the values copied in when it is compiled, so it must be
     * recompiled if a value here changes.
     */
    String USER = "user";
    String TAGS = "tags";
    String ROLE = "role";
    /**
     * Built from two constants joined with a dot, so it is still a compile-time constant; USER
     * "user" plus "." plus ROLE "role" gives "user.role".
     */
    String USER_ROLE = USER+"."+ROLE;
    String CHANNEL = "channel";
    String SUBORDINATE = "subordinate";
    String BELOW = "below";

    /**登录接口**/
    @FormUrlEncoded
    @POST("login/codeLogin")
    Call<String> codeLogin(@Field("tel") String tel, @Field("code") String code);

    /**
     * Sends tel and password as fields of a URL-encoded form body, not as query parameters, so
     * neither value appears in the request URL. A null argument is left out of the body entirely
     * rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("login/dologin")
    Call<String> dologin(@Field("tel") String tel, @Field("password") String password);

    /**
     * Posts tel and code to the login/chenkForget path. The method name and the path string
     * differ, so finding the matching server route means searching for the path as written, not
     * the method name.
     */
    @FormUrlEncoded
    @POST("login/chenkForget")
    Call<String> psdCodeVerify(@Field("tel") String tel, @Field("code") String code);

    /**
     * Takes the same two fields as psdCodeVerify but posts under user/ instead of login/. Only the
     * route, not the arguments, tells the server which of the two checks to run.
     */
    @FormUrlEncoded
    @POST("user/checkTelCode")
    Call<String> checkTelCode(@Field("tel") String tel, @Field("code") String code);

    @FormUrlEncoded
    @POST("login/setPassword")
    Call<String> setPassword(@Field("uid") String uid,@Field("password") String password,
                             @Field("rpwd") String rpwd,@Field("tel") String tel);

    /**
     * student_no and pid travel with tel and code in one form body. Every parameter is a String,
     * so a numeric id has to be turned into text before the call; here "pid" is sent exactly as
     * the caller formats it.
     */
    @FormUrlEncoded
    @POST("login/codeRegister")
    Call<String> codeRegister(@Field("tel") String tel, @Field("code") String code,
                              @Field("student_no") String student_no,@Field("pid") String pid);

    /**
     * Posts to login/sendcode with tel, student_no and type. sendusercode further down posts to
     * user/sendcode with only type and tel, so the two hit different routes with different field
     * sets and are not interchangeable.
     */
    @FormUrlEncoded
    @POST("login/sendcode")
    Call<String> sendcode(@Field("tel")String tel, @Field("student_no")String student_no,@Field("type")String type);

    /** 退出登录 **/
    @POST("user/outlogin")
    Call<String> outlogin();

    /** 我的资料 **/
    @POST("User/myIndexInfo")
    Call<String> myIndexInfo();
    /** 他的资料 **/
    @FormUrlEncoded
    @POST("User/heIndexInfo")
    Call<String> heIndexInfo(@Field("uid") String uid);

    /** 他的发表 **/
    @FormUrlEncoded
    @POST("user/heWorks")
    Call<String> heWorks(@Field("uid") String uid, @Field("page") String page);

    /** 我的发表 **/
    @FormUrlEncoded
    @POST("user/myWorks")
    Call<String> myWorks(@Field("page") String page);

    /** 我的收藏 **/
    @FormUrlEncoded
    @POST("User/myCollection")
    Call<String> rewardScoreList(@Field("type") String type, @Field("page") String page);

    /** 他的课程 **/
    @FormUrlEncoded
    @POST("User/heCourses")
    Call<String> heCourses(@Field("uid") String uid, @Field("page") String page);

    /** 我的课程 **/
    @FormUrlEncoded
    @POST("User/myCourses")
    Call<String> myCourses(@Field("page") String page);

    /** 点赞 **/
    @FormUrlEncoded
    @POST("Knowledge/doBehavior")
    Call<String> doBehavior(@Field("id") String articleId, @Field("type") String type);

    /** 分享 **/
    @FormUrlEncoded
    @POST("Knowledge/shareArticle")
    Call<String> shareArticle(@Field("article_id") String articleId);

    /** 八大领域文字广告 **/
    @POST("Knowledge/knowledgeCateAdver")
    Call<String> knowledgeCateAdver();

    /** 通用分享 **/
    @FormUrlEncoded
    @POST("index/shareObj")
    Call<String> shareObj(@Field("type") String type,@Field("obj_id") String obj_id);

    /** 修改资料 **/
    @FormUrlEncoded
    @POST("user/updateInfo")
    Call<String> updateInfo(@Field("type") String type,@Field("param") String param,@Field("code") String code);

    /** 一键邀请课程 **/
    @POST("user/inviteClass")
    Call<String> inviteClass();

    /** 我的二维码 **/
    @POST("User/myErQrcode")
    Call<String> myErQrcode();

    /** 生成二维码 **/
    @POST("User/createqr")
    Call<String> createqr();

    /** 导师类型 **/
    @POST("tutor/tutorType")
    Call<String> tutorType();

    /** 可行动力老虎机 **/
    @POST("User/learnPower")
    Call<String> learnPower();

    /** 可行动力明细 **/
    @FormUrlEncoded
    @POST("user/learnPowerLog")
    Call<String> learnPowerLog(@Field("datetype") String datetype,@Field("date") String date,
                               @Field("page") String page,@Field("type") String type,@Field("min") String min,@Field("max") String max);

    /** 同学详情 **/
    @FormUrlEncoded
    @POST("useranther/schoolmateDetail")
    Call<String> schoolmateDetail(@Field("id") String id);

    /** 积分明细 **/
    @FormUrlEncoded
    @POST("User/scoreDetail")
    Call<String> scoreDetail(@Field("id") String id);

    /** 积分明细 **/
    @POST("user/scoreLog")
    Call<String> scoreLog();

    /** 我的学分 **/
    @POST("user/myScoreInfo")
    Call<String> myScoreInfo();

    /** 政策细则 **/
    @POST("Clause/get_protocol")
    Call<String> get_protocol();

    /** 条款说明 **/
    @POST("Clause/aboutus")
    Call<String> aboutus();

    /** 积分明细列表 **/
    @FormUrlEncoded
    @POST("user/scoreLogList")
    Call<String> scoreLogList(@Field("datetype") String datetype,@Field("date") String date,
                               @Field("page") String page,@Field("type") String type,@Field("min") String min,@Field("max") String max);

    /** 学币明细列表 **/
    @FormUrlEncoded
    @POST("user/dedicationLog")
    Call<String> dedicationLog(@Field("datetype") String datetype,@Field("date") String date,
                               @Field("page") String page,@Field("type") String type,@Field("min") String min,@Field("max") String max);

    /** 活动条则 **/
    @POST("useranther/dayarticle")
    Call<String> dayarticle();

    /** 活动通知 **/
    @FormUrlEncoded
    @POST("useranther/dayarticleList")
    Call<String> dayarticleList(@Field("type") String type,@Field("page") String page);


    /** 离开动力列表 **/
    @FormUrlEncoded
    @POST("user/hornerList")
    Call<String> hornerList(@Field("datetype") String datetype,@Field("date") String date,
                               @Field("page") String page,@Field("type") String type,@Field("min") String min,@Field("max") String max);

    /** 离开动力详情 **/
    @POST("user/hornerLogDetail")
    Call<String> hornerLogDetail();

    /** 挑战邀请奖励 **/
    @POST("user/invateReward")
    Call<String> invateReward();

    /** 上传图片 **/
    @Multipart
    @POST("Upload/uploadImg")
    Call<String> uploadweChatPic(@Part MultipartBody.Part file);

    @GET("index/xcsImg")
    Call<String> xcsImg();

    /**第三方回掉**/
    @FormUrlEncoded
    @POST("orders/paySuccess")
    Call<String> paySuccess(@Field("result") String result);

    /**添加订单**/
    @FormUrlEncoded
    @POST("orders/addOrder")
    Call<String> addOrder(@Field("course_id") String courseId);

    /**添加虚拟币订单**/
    @FormUrlEncoded
    @POST("Cxorders/addOrder")
    Call<String> addOrder2(@Field("course_id") String courseId);

    /**提交支付数据**/
    @FormUrlEncoded
    @POST("orders/submitPayData")
    Call<String> submitPayData(@Field("order_id") String order_id, @Field("pay_type") String pay_type);

    /**提交虚拟币支付数据**/
    @FormUrlEncoded
    @POST("Cxorders/submitPayData")
    Call<String> submitPayData2(@Field("order_id") String order_id, @Field("pay_type") String pay_type);

    /** 关注与取消 **/
    @FormUrlEncoded
    @POST("user/userLike")
    Call<String> userLike(@Field("uid") String uid,@Field("status") String status);

    /** 免费课程 **/
    @POST("index/freeCourse")
    Call<String> freeCourse();

    /** 课程专区类型 **/
    @POST("course/courseCate")
    Call<String> courseCate();

    /** 课程首页 **/
    @POST("course/index")
    Call<String> courseIndex();

    /** 课程专区获取子目录 **/
    @FormUrlEncoded
    @POST("course/getCourse")
    Call<String> getCourse(@Field("cate_id") String cateId);

    /** 获取参数签名 **/
    @POST("user/get_param")
    Call<String> getParamSign();

    /** 人脸核身 **/
    @FormUrlEncoded
    @POST("User/faceverify")
    Call<String> faceVerify(@Field("image") String image);

    /** 学币风险介绍 **/
    @POST("user/dedicationDetail")
    Call<String> dedicationDetail();

    /** 我的消息数量 **/
    @POST("message/getMsgCount")
    Call<String> getMsgCount();

    /** 个人信息 **/
    @FormUrlEncoded
    @POST("user/myInfo")
    Call<String> myInfo(@Field("token") String token);

    /** 八大领域列表 **/
    @FormUrlEncoded
    @POST("Knowledge/article")
    Call<String> articles(@Field("cate_id") String cate_id, @Field("page") String page);

    /** 文章列表 **/
    @FormUrlEncoded
    @POST("Tutor/articleList")
    Call<String> articleList(@Field("page") String page, @Field("tutor_id") String tutor_id);

    /** 文章详情 **/
    @FormUrlEncoded
    @POST("Knowledge/articleDetail")
    Call<String> articleDetail(@Field("id") String id);

    /** 阅读成功 **/
    @FormUrlEncoded
    @POST("Knowledge/readArticle")
    Call<String> readArticle(@Field("id") String id);

    /** 导师广场列表 **/
    @FormUrlEncoded
    @POST("Tutor/tutorList")
    Call<String> tutorList(@Field("page") String page, @Field("type") String type);

    /** 个人主页--导师信息 **/
    @FormUrlEncoded
    @POST("Tutor/tutorDetail")
    Call<String> tutorDetail(@Field("id") String id);

    /** 检测是否实名验证信息 **/
    @POST("user/getIdentity")
    Call<String> getIdentity();

    /** 打赏积分列表 **/
    @FormUrlEncoded
    @POST("Knowledge/rewardScoreList")
    Call<String> rewardScoreList(@Field("tutor_id") String tutor_id);

    /** 我的信息 **/
    @POST("user/myTeacherInfo")
    Call<String> myTeacherInfo();

    /** 他的信息 **/
    @FormUrlEncoded
    @POST("user/heTeacherInfo")
    Call<String> heTeacherInfo(@Field("tutor_id") String tutor_id);

    /** 我的足迹 **/
    @FormUrlEncoded
    @POST("user/myFootprint")
    Call<String> myFootprint(@Field("tutor_id") String tutor_id);

    /** 我的足迹列表 **/
    @FormUrlEncoded
    @POST("user/myFootprintLog")
    Call<String> myFootprintLog(@Field("tutor_id") String tutor_id,@Field("page") String page);

    /** 关注 **/
    @FormUrlEncoded
    @POST("Tutor/follow_tutor")
    Call<String> follow_tutor(@Field("tutor_id") String tutor_id,@Field("type") String type);

    /** 上传头像 **/
    @Multipart
    @POST("Upload/uploadImage")
    Call<String> uploadImage(@PartMap Map<String, RequestBody> filesMap);

    /** 打赏积分 **/
    @FormUrlEncoded
    @POST("Knowledge/rewardScore")
    Call<String> rewardScore(@Field("tutor_id") String tutor_id,@Field("score") String score);

    /** 签到 **/
    @FormUrlEncoded
    @POST("Xcscourse/doSign")
    Call<String> doSign(@Field("course_id") String courseId);

    /** 申请导师 **/
    @FormUrlEncoded
    @POST("Tutor/applyTutor")
    Call<String> applyTutor(@Field("imgurl") String imgurl,@Field("name") String name, @Field("content") String content, @Field("apply_type") String apply_type);

    /** 挑战消息 **/
    @GET("User/friendMessage")
    Call<String> friendMessage(@Query("page") String page);

    /** 邀请消息 **/
    @GET("message/invMsg")
    Call<String> invMsg(@Query("page") String page);

    /** 系统消息 **/
    @GET("message/getSystemMsg")
    Call<String> getSystemMsg(@Query("page") String page);

    /** 实名认证再次编辑--提交用户信息 **/
    @FormUrlEncoded
    @POST("User/saveIdentity")
    Call<String> saveIdentity(@Field("realname") String realname,@Field("identityid") String identityid);

    /** 问题反馈 **/
    @FormUrlEncoded
    @POST("helps/feedBack")
    Call<String> feedBack(@Field("content") String content,@Field("imgurls") String imgurl,@Field("tel") String tel);

    /** 获取验证码 **/
    @FormUrlEncoded
    @POST("user/sendcode")
    Call<String> sendusercode(@Field("type") String type,@Field("tel") String tel);

    /** 提交更新手机号码 **/
    @FormUrlEncoded
    @POST("user/checkTelCodePass")
    Call<String> checkTelCodePass(@Field("tel") String tel,@Field("code") String code);

    /**
     * Takes the same tel and code as checkTelCodePass but posts to user/checkTelCodePayPass.
     * Calling the wrong one of the two sends identical data to a different server check.
     */
    @FormUrlEncoded
    @POST("user/checkTelCodePayPass")
    Call<String> checkTelCodePayPass(@Field("tel") String tel,@Field("code") String code);

    /** 课程列表 **/
    @FormUrlEncoded
    @POST("User/courseList")
    Call<String> courseList(@Field("status") String status,@Field("page") String page);

    /** 提交个信息或家长信息 **/
    @Multipart
    @POST("user/editInfo")
    Call<String> editInfo(@Part("type") RequestBody type,@Part MultipartBody.Part file);

    /** 我的孩子列表 **/
    @FormUrlEncoded
    @POST("user/myChildren")
    Call<String> myChildren(@Field("page") String page);

    /** 可行动力排行 **/
    @FormUrlEncoded
    @POST("user/rankSet")
    Call<String> rankSet(@Field("type") String type);

    /** 排行列表 **/
    @FormUrlEncoded
    @POST("user/rankList")
    Call<String> rankList(@Field("type") String type);

    /** 分享完后上传图片 **/
    @Multipart
    @POST("Useranther/uploadShareImg")
    Call<String> uploadShareImg(@Part("id") RequestBody type,@Part MultipartBody.Part file);

    /** 我的导师信息 **/
    @POST("useranther/myMentor")
    Call<String> myMentor();

    /** 分享生成二维码 **/
    @FormUrlEncoded
    @POST("useranther/createShare")
    Call<String> createShare(@Field("id") String id);

    /** 帮助与反馈列表 **/
    @FormUrlEncoded
    @POST("helps/helpList")
    Call<String> helpList(@Field("type") String type,@Field("page") String page);

    /**获取个人参数**/
    @FormUrlEncoded
    @POST("user/getfaceid")
    Call<String> getfaceid(@Field("version") String version,@Field("wbappid") String wbappid,@Field("name") String name,@Field("idNo") String idNo,@Field("sign") String sign,@Field("nonceStr") String nonceStr);

    /**判断消息是否显示小红点**/
    @POST("index/hasMsg")
    Call<String> hasMsg();

    /**课程信息**/
    @GET("Xcscourse/advanceCourse")
    Call<String> advanceCourse();

    /**获取课程信息**/
    @GET("Xcscourse/getCourseInfo")
    Call<String> getCourseInfo(@Query("course_id") String course_id);

    /**课程详情**/
    @GET("Xcscourse/courseDetail")
    Call<String> courseDetail(@Query("id") int id);

    /**马上学习**/
    @GET("Xcscourse/buyedCourse")
    Call<String> buyedCourse(@Query("course_id") String course_id ,@Query("page") String page);

    /**我的积分**/
    @POST("Xcscourse/getScore")
    Call<String> getScore();

    /**兜牛银行**/
    @POST("Xcscourse/colliersBank")
    Call<String> colliersBank();

    /** 获取下一节内容 **/
    @GET("Section/nextSection")
    Call<String> nextSection(@Query("s_id") String s_id);

    /** 检查订单支付密码 **/
    @FormUrlEncoded
    @POST("useranther/checkPass")
    Call<String> checkPass(@Field("password") String password);

    /** 获取章节task **/
    @GET("Section/getSectionTask")
    Call<String> getSectionTask(@Query("s_id") String s_id);

    /** 获取章节主体 **/
    @FormUrlEncoded
    @POST("Section/getSectionDetail")
    Call<String> getSectionDetail(@Field("s_id") String s_id);

    /** 人脸支付 **/
    @FormUrlEncoded
    @POST("Payment/face_pay")
    Call<String> face_pay(@Field("type") String type);

    /** 获取前一节内容 **/
    @GET("Section/preSection")
    Call<String> preSection(@Query("s_id") String s_id);

    /** 获取章节听课内容 **/
    @GET("Section/getSectionAudio")
    Call<String> getSectionAudio(@Query("s_id") String s_id);

    /** 提交测试 **/
    @FormUrlEncoded
    @POST("Section/submitTask")
    Call<String> submitTask(@Field("task_id") String task_id,@Field("optionids") String optionids);

    /** 系统消息列表 **/
    @GET("message/getSysMsg")
    Call<String> getSysMsg(@Query("page") String page);

    /** 获取进阶课程信息 **/
    @GET("Xcscourse/getAdvanceCourse")
    Call<String> getAdvanceCourse(@Query("advance_id") String advance_id);

    /** 添加课程收藏 **/
    @GET("Section/doCollection")
    Call<String> doCollection(@Query("s_id") String s_id);

    /** 上传图片 **/
    @POST("Upload/uploadImg")
    Call<String> images(@Body RequestBody requestBody);

    /** 添加课程喜欢 **/
    @GET("Section/doLike")
    Call<String> doLike(@Query("s_id") String s_id);

}
