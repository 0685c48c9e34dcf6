/*
 * Runs a checkout screen that sells either a course or an identity-certification service, paid
 * with credits after a payment password or through PayTask. The INTENT_BUY_TYPE extra picks the
 * mode. In mode 1 the order comes from the presenter and orderSuc fills the views; any other value
 * reads the order and certification from intent extras. The buy button routes on the mode, the
 * type extra and the adapter's selected payment id, and the presenter answers through the
 * ICourseBuyView callbacks below. A PayTask result goes from a worker thread through mHandler to
 * presenter.paySuccess, while a separate chain from getParamSign through getfaceid to
 * openCloudFaceService2 runs face verification and records the outcome on the user.
 */
package com.android.talent.view.impl;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.android.talent.Contacts.Contacts;
import com.android.talent.MyAPP;
import com.android.talent.R;
import com.android.talent.adapter.ChoosePicAdapter;
import com.android.talent.baidu.OfflineFaceLivenessActivity;
import com.android.talent.bean.Certification;
import com.android.talent.bean.CourseOrder;
import com.android.talent.bean.FreeCourse;
import com.android.talent.bean.PayParams;
import com.android.talent.bean.PayResult;
import com.android.talent.bean.Tag;
import com.android.talent.bean.TencentVeriFaceResult;
import com.android.talent.event.RefreshHomeEvent;
import com.android.talent.presenter.ICourseBuyPresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.CourseBuyPresenterImpl;
import com.android.talent.util.AppManager;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.ToastManager;
import com.android.talent.util.pagemanager.MyPageListener;
import com.android.talent.util.pagemanager.MyPageManager;
import com.android.talent.view.ICourseBuyView;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.view.passwordinputdialog.PassWordDialog;
import com.android.talent.view.passwordinputdialog.impl.DialogCompleteListener;
import com.android.talent.widget.Loading;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the order, mode flags and payment adapter shared by the presenter callbacks, which read
 * the fields set in initViewExceptPresenter and orderSuc.
 */
public class CourseBuyActivity extends InitPresenterBaseActivity implements View.OnClickListener, ICourseBuyView, Contacts {

    /**
     * Message.what value that mHandler matches to recognise a PayTask result map posted from the
     * payment thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.iv_course_avatar)
    QMUIRadiusImageView ivCourseAvatar;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R.id.lv_pay)
    ListView lvPay;
    @BindView(R.id.buy_btn)
    Button buyBtn;
    /**
     * Course from the course_data extra, set only in course mode; buySuc reads its id when type is
     * 0.
     */
    private FreeCourse course;
    ICourseBuyPresenter presenter;
    /**
     * Order being paid: taken from the INTENT_BUY_INFO extra in certification mode, or set by
     * orderSuc in course mode, so in course mode the buy button relies on orderSuc having run
     * first.
     */
    private CourseOrder courseOrder;
    /**
     * Checkout mode from INTENT_BUY_TYPE: 1 is course purchase, 2 is certification purchase; any
     * other value takes the certification branch during setup, but the buy button then does
     * nothing.
     */
    private int pageType = 0;
    /**
     * Certification data from INTENT_BUY_DATA; its real name and identity id feed both the
     * liveness screen and the face SDK request.
     */
    private Certification certification;
    /**
     * Type extra for course mode: 0 selects the password-and-commitOrder route, and any other
     * value selects the showOrder2, commitOrder2 and PayTask route.
     */
    private int type;

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_course_buy);
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Assigns the presenter field inside the array, so the field and the returned array refer
        // to one instance, which onInitPresenters then initialises with this view.
        return new IPresenter[]{
                presenter = new CourseBuyPresenterImpl()
        };
    }

    @Override
    protected void onInitPresenters() {
        presenter.init(this);
    }

    @Override
    public void initEvent() {
        buyBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the buy button is registered in initEvent, so this switch has a single case.
        switch (view.getId()) {
            case R.id.buy_btn://购买
                // Course mode: type 0 asks for the payment password before the order is committed;
                // otherwise the order is committed only when the selected method id is 2.
                if (pageType == 1) {
                    if (type == 0) {
                        // The entered password goes to presenter.checkPass, whose answer arrives
                        // in getCheckPass; the dialog shows the amount from
                        // courseOrder.getValue(), so courseOrder must already be loaded.
                        new PassWordDialog(CourseBuyActivity.this)
                                .setTitle("请输入支付密码")
                                .setSubTitle("支付学分")
                                .setMoney(courseOrder.getValue())
                                .setCompleteListener(new DialogCompleteListener() {
                                    @Override
                                    public void dialogCompleteListener(String money, String pwd) {
                                        presenter.checkPass(pwd);
                                    }
                                })
                                .show();
                    } else {
                        if (adapter.getSelectId() == 2) {
                            // The presenter's reply arrives in buySuc, which with a non-zero type
                            // starts PayTask using the returned order string.
                            presenter.commitOrder2(courseOrder.getOrder_id(), adapter.getSelectId());
                        }
                    }
                } else if (pageType == 2) {
                    // Certification mode: only method id 2 requests payment parameters, and their
                    // arrival in getPayParamsSuc starts PayTask.
                    switch (adapter.getSelectId()) {//支付方式
                        case 1://学分
                            break;
                        case 2://支付宝
                            presenter.getPayParams(adapter.getSelectId());
                            break;
                        case 3://微信
                            break;
                    }
                }
                break;
        }
    }

    @Override
    protected void initViewExceptPresenter() {
        initTopBar();
        initPageManager();
        // The user from the application object later supplies the phone number for the
        // password-setup screen and receives the face verification outcome.
        user =  MyAPP.getInstance().getUser_2();
        pageType = getIntent().getIntExtra("INTENT_BUY_TYPE", 0);
        type = getIntent().getIntExtra("type", 0);
        // Course mode only asks the presenter for the order here; the views and payment list are
        // filled once orderSuc delivers it.
        if (pageType == 1) {
            course = (FreeCourse) getIntent().getSerializableExtra("course_data");
            if (type == 0) {
                presenter.showOrder(course.getId());
            } else {
                presenter.showOrder2(course.getId());
            }
            tvHint.setText("• 您将购买的商品为虚拟内容服务，购买后不支持退订、转让、退换，请斟酌确认。\n" +
                    "• 购买后可在”我的-链上学藉”区查看和使用。");
        } else {
            // Certification mode has everything in its extras, so the views and payment list are
            // filled at once, with getMoney() values shown with the 元 suffix.
            certification = (Certification) getIntent().getSerializableExtra("INTENT_BUY_DATA");
            courseOrder = (CourseOrder) getIntent().getSerializableExtra("INTENT_BUY_INFO");
            ImgUtil.loadImg(mActivity, courseOrder.getImg(), ivCourseAvatar);
            tvCourseTitle.setText("" + courseOrder.getTitle());
            tvCoursePrice.setText(courseOrder.getMoney() + "元");
            tvPrice.setText(courseOrder.getMoney() + "元");
            tvHint.setText("• 您将购买的商品为实名认证服务，购买后不支持退订、转让、退换，请斟酌确认。\n" +
                    "• 支付后即可进入第三方公司实名认证流程。");
            initRecycle(courseOrder.getPaytype());
        }
    }

    private void initPageManager() {
        // Wraps the rl_main view in a page state manager and shows the content straight away.
        pageStateManager = MyPageManager.init(findViewById(R.id.rl_main), new MyPageListener() {
            @Override
            protected void onReallyRetry() {

            }

            @Override
            public void onEmtptyViewClicked(View emptyView) {
                super.onEmtptyViewClicked(emptyView);
            }
        });
        pageStateManager.showContent();
    }

    private void initTopBar() {
        //顶部导航
        mTopBar.setTitle("结算台").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The left back button simply finishes this activity.
        mTopBar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick: ");
                mActivity.finish();
            }
        });
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // The loading indicator is dismissed for every error before the toast is shown.
        Loading.dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        // Only this exact server message also closes the screen; any other error leaves the
        // checkout open.
        if (msg != null && msg.equals("请先学完上一个课程")) {
            mActivity.finish();
        }
    }

    @Override
    public void orderSuc(CourseOrder courseOrder) {
        // Course-mode order arrives here and replaces courseOrder, which the buy button, the
        // password flow and initRecycle's score display read.
        this.courseOrder = courseOrder;
        ImgUtil.loadImg(mActivity, courseOrder.getImgurl(), ivCourseAvatar);
        tvCourseTitle.setText(courseOrder.getName());
        // Unlike certification mode, the value is shown as given, with no 元 suffix added.
        tvCoursePrice.setText(courseOrder.getValue());
        tvPrice.setText(courseOrder.getValue());
        initRecycle(courseOrder.getPaytype());
    }

    /**
     * Payment method adapter; its selected id (1 credits, 2 PayTask, 3 the third method) drives
     * both onClick and buySuc.
     */
    ChoosePicAdapter adapter;

    /**
     * Turns payment codes into Tag rows: codes 1 to 3 add one method each, code 4 adds all three,
     * unknown codes add nothing, and a null list falls back to methods 2 and 3. For example
     * ["2","3"] gives rows 2 and 3 with 2 preselected, while ["4"] gives rows 1, 2 and 3 with 1
     * preselected.
     */
    private void initRecycle(ArrayList<String> paypath) {
        List<Tag> list = new ArrayList<>();
        if (paypath != null) {
            for (String s : paypath) {
                if (s.equals("1")) {
                    list.add(new Tag(1, "学分", R.mipmap.ic_learn_score));
                } else if (s.equals("2")) {
                    list.add(new Tag(2, "支付宝", R.mipmap.ic_alipay));
                } else if (s.equals("3")) {
                    list.add(new Tag(3, "微信", R.mipmap.ic_weixin));
                } else if (s.equals("4")) {
                    list.add(new Tag(1, "学分", R.mipmap.ic_learn_score));
                    list.add(new Tag(2, "支付宝", R.mipmap.ic_alipay));
                    list.add(new Tag(3, "微信", R.mipmap.ic_weixin));
                }
            }
        } else {
            list.add(new Tag(2, "支付宝", R.mipmap.ic_alipay));
            list.add(new Tag(3, "微信", R.mipmap.ic_weixin));
        }
        adapter = new ChoosePicAdapter(mActivity, list);
        lvPay.setAdapter(adapter);
        // The first row becomes the default selection, so the list needs at least one recognised
        // code.
        if (list.get(0).getId() == 1) {
            adapter.setSelectId(1);
        } else if (list.get(0).getId() == 2) {
            adapter.setSelectId(2);
        } else if (list.get(0).getId() == 3) {
            adapter.setSelectId(3);
        }
        // When the order allows credit use, its score is passed to the adapter through
        // setShowScore.
        if (courseOrder != null && courseOrder.getIs_score() == 1) {
            adapter.setShowScore(courseOrder.getScore());
        }
    }

    /**
     * Order commit succeeded. With type 0 the credit purchase is complete, so it opens the course
     * detail for this course id, posts RefreshHomeEvent and calls AppManager's finishActivity.
     * Otherwise data is the order string that PayTask signs in for the selected method.
     */
    @Override
    public void buySuc(final String data) {
        if (type == 0) {
            Intent intent = new Intent(mActivity, BuyCourseDetailActivity.class);
            intent.putExtra("courseId", course.getId());
            startActivity(intent);
            EventBus.getDefault().post(new RefreshHomeEvent());
            AppManager.getAppManager().finishActivity();
        } else {
            switch (adapter.getSelectId()) {//支付方式
                case 1://学分
                    break;
                case 2://支付宝
                    // The pay call runs off the main thread, and its result map reaches the UI
                    // only through mHandler, tagged with SDK_PAY_FLAG.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(mActivity);
                            Map<String, String> result = alipay.payV2(data, true);
                            Log.i("msp", result.toString());
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 在子线程中发起支付
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                    break;
                case 3://微信
                    break;
            }
        }
    }

    @Override
    public void getPayParamsSuc(PayParams payParams) {
        // Certification-mode counterpart of buySuc's PayTask branch: the order string comes from
        // payParams.getData(), and the result takes the same mHandler path.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(payParams.getData(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Created on the activity's thread, so handleMessage runs there and can call the presenter and
     * show toasts for results coming from the payment thread.
     */
    @SuppressLint({"HandlerLeak", "SdCardPath"})
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only result status "9000" passes resultInfo to presenter.paySuccess; any
                    // other status just shows a failure toast.
                    if ("9000".equals(resultStatus)) {
                        presenter.paySuccess(resultInfo);
                    } else {
                        ToastManager.showToast("支付失败");
                    }
                }
                break;
            }
        }
    };

    @Override
    public void getPaySuccessSuc(String data) {
        // Payment confirmed by the presenter; only certification mode continues, passing the real
        // name and identity id to the liveness activity and closing checkout.
        if (pageType == 2) {
            Intent faceIntent = new Intent(mActivity, OfflineFaceLivenessActivity.class);
            faceIntent.putExtra("username", certification.getRealname());
            faceIntent.putExtra("idnumber", certification.getIdentityid());
            startActivity(faceIntent);
            mActivity.finish();
        }
    }

    @Override
    public void getCheckPass(int data) {//检查支付密码是否设置
        if (data == 0) {//已设置支付密码
            // Commits the credit order with the currently selected method id; the result comes
            // back in buySuc.
            presenter.commitOrder(courseOrder.getOrder_id(), adapter.getSelectId());
        } else if (data == 1) {//未设置支付密码 跳转设置页面
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setMessage("您还未设置支付密码，前往设置");

            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ChangePhoneActivity.class);
                    intent.putExtra("userPhone", "" + user.getTel());
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            });
            // The dialog cannot be dismissed with back or an outside tap. Confirm opens
            // ChangePhoneActivity with type 2 and the user's phone, and cancel only closes the
            // dialog.
            builder.setCancelable(false);
            builder.show();
        }
    }

    @Override
    public void getParamSign(TencentVeriFaceResult data) {//签名参数返回
        // The signed parameters plus the certification's name and identity id are sent to obtain a
        // face id, which returns in getfaceid. A null result ends the chain with a toast.
        if (data != null) {
            //获取faceId
            presenter.getfaceid(data.getVersion(), data.getWbappid(), certification.getRealname(), certification.getIdentityid(), data.getSign(), data.getNonceStr());
        } else {
            Loading.dismiss();
            ToastManager.showToast("生成签名失败");
        }
    }

    @Override
    public void getfaceid(TencentVeriFaceResult data) {//返回人脸识别
        // Passes each field of the returned result to the SDK launcher, in the order of its
        // parameters.
        Loading.dismiss();
        openCloudFaceService2(data.getFaceId(), data.getOrderNo(), data.getWbappid(), data.getVersion(), data.getNonceStr(),
                data.getUserId(), data.getSign(), data.getKeyLicence());
    }

    //启动刷脸SDK
    public void openCloudFaceService2(String faceId, String order, String appId, String version, String nonce,
                                      String userId, String sign, String keyLicence) {
        // Builds the SDK input bundle. InputData carries the ids and signature from getfaceid with
        // REFLECTION mode, and the SDK's own success and failure pages are turned off, so the
        // callbacks below report the outcome.
        Bundle data = new Bundle();
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                faceId,
                order,
                appId,
                version,
                nonce,
                userId,
                sign,
                FaceVerifyStatus.Mode.REFLECTION,
                keyLicence
        );
        data.putSerializable("inputData",
                inputData);
        data.putBoolean("showSuccessPage", false);
        data.putBoolean("showFailPage", false);
        data.putString("compareType", "idCard");//比对类型：身份证
        data.putString("colorMode", "white");//刷脸界面的主题颜色
        data.putBoolean("videoUpload", true);//上传刷脸视频
        data.putBoolean("enableCloseEyes", false);//不提示闭眼
        data.putBoolean("playVoice", false);//不播放声音

        // The SDK login runs first; the verification screen is started only from onLoginSuccess,
        // so a failed login never reaches face capture.
        WbCloudFaceVerifySdk.getInstance().
                initSdk(mActivity, data, new WbCloudFaceVeirfyLoginListner() {
                    @Override
                    public void onLoginSuccess() {
                        Log.i(TAG, "onLoginSuccess");
                        //调起刷脸界面
                        WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(mActivity, new WbCloudFaceVeirfyResultListener() {

                            @Override
                            public void onFinish(WbFaceVerifyResult result) {
                                // Success sets the user's is_auth to 1 and posts RefreshHomeEvent,
                                // any failure sets it to 0, and a null result leaves it unchanged
                                // and is only logged.
                                if (result != null) {
                                    if (result.isSuccess()) {
                                        Log.d(TAG, "刷脸成功! liveRate=" + result.getLiveRate()
                                                + "; similarity=" + result.getSimilarity());
                                        Toast.makeText(mActivity, "刷脸成功", Toast.LENGTH_SHORT).show();
                                        user.setIs_auth(1);
                                        EventBus.getDefault().post(new RefreshHomeEvent());
                                    } else {
                                        WbFaceError error = result.getError();
                                        if (error != null) {
                                            Log.d(TAG, "刷脸失败！domain=" + error.getDomain() + " ;code= " + error.getCode()
                                                    + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                                            // Failures from the compare-server domain also log the
                                            // liveness rate and similarity for diagnosis.
                                            if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                                Log.d(TAG, "对比失败，liveRate=" + result.getLiveRate()
                                                        + "; similarity=" + result.getSimilarity());
                                            }
                                            Toast.makeText(mActivity, "刷脸失败!" + error.getDesc(), Toast.LENGTH_LONG).show();
                                        } else {
                                            Log.e(TAG, "sdk返回error为空！");
                                        }
                                        user.setIs_auth(0);

                                    }
                                } else {
                                    Log.e(TAG, "sdk返回结果为空！");
                                }
                            }
                        });
                    }

                    @Override
                    public void onLoginFailed(WbFaceError error) {
                        Log.i(TAG, "onLoginFailed!");
                        // Errors in the parameter domain get their own toast, other login errors
                        // get a generic one, and a null error is only logged.
                        if (error != null) {
                            Log.d(TAG, "登录失败！domain=" + error.getDomain() + " ;code= " + error.getCode()
                                    + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                            if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                                Toast.makeText(mActivity, "传入参数有误！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mActivity, "登录刷脸sdk失败！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Log.e(TAG, "sdk返回error为空！");
                        }

                    }
                });
    }
}
