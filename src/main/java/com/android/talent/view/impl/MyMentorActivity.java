/*
 * Shows the current user's mentor profile by fetching it once through MyMentorModelImpl when the
 * view is initialised. The success callback stores the result in myMentorResult and fills the
 * bound views; each optional field (WeChat image, phone, WeChat id, signature) treats null and
 * empty the same and hides or swaps its row. The top bar is built before the request starts.
 * Clicks are wired in initClicks: the copy icon copies the shown WeChat id, and the save row
 * writes the WeChat image on a worker thread, then signals handler so a toast appears on the main
 * thread.
 */
package com.android.talent.view.impl;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.bean.MyMentorResult;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.MyMentorModelImpl;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.CopyButtonLibraryUtil;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.IntentUtil;
import com.android.talent.util.PictureUtils;
import com.android.talent.util.ToastUtils;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.widget.Loading;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding3.view.RxView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class MyMentorActivity extends InitPresenterBaseActivity {


    @BindView(R.id.qmui_my_mentor_topbar)
    QMUITopBar qmui_my_mentor_topbar;

    @BindView(R.id.iv_qmui_my_mentor_bg_img)
    ImageView iv_qmui_my_mentor_bg_img;

    @BindView(R.id.iv_my_mentor_emply)
    ImageView iv_my_mentor_emply;

    @BindView(R.id.iv_left_my_mentor)
    ImageView iv_left_my_mentor;

    @BindView(R.id.iv_my_mentor)
    ImageView iv_my_mentor;
    @BindView(R.id.iv_my_mentor_copy)
    ImageView iv_my_mentor_copy;//复制
    @BindView(R.id.tv_my_mentor_name)
    TextView tv_my_mentor_name;
    @BindView(R.id.tv_my_mentor_qrcode)
    TextView tv_my_mentor_qrcode;
    @BindView(R.id.tv_my_mentor_sign)
    TextView tv_my_mentor_sign;

    @BindView(R.id.ll_my_mentor)
    LinearLayout ll_my_mentor;
    @BindView(R.id.ll_my_mentor_save)
    LinearLayout ll_my_mentor_save;

    @BindView(R.id.ll_mentor_phone)
    LinearLayout ll_mentor_phone;
    @BindView(R.id.tv_my_mentor_phone)
    TextView tv_my_mentor_phone;

    /**
     * Null until onSuccess receives a result; the save click later reads getWximg() from it on a
     * worker thread.
     */
    MyMentorResult myMentorResult;

    /**
     * An empty array means the base class has no presenters to set up; this screen talks to its
     * model directly.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{};
    }

    @Override
    protected void onInitPresenters() {

    }

    /**
     * The top bar is set up before the request so it is ready while the loading dialog shows.
     */
    @Override
    protected void initViewExceptPresenter() {
        initTopBar();
        MyMentorModelImpl myMentorModel = new MyMentorModelImpl();
        // Shown here and dismissed first thing in both onSuccess and onError, so every outcome
        // closes it.
        Loading.show(this);
        myMentorModel.myMentor(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                Loading.dismiss();
                myMentorResult = (MyMentorResult) data;
                if (myMentorResult != null) {
                    // One head-image URL feeds both the avatar and the background;
                    // BlurTransformation gets radius 8 and sampling 2.
                    ImgUtil.loadImg(mActivity, myMentorResult.getHeadimg(), iv_left_my_mentor);
                    //模糊主页背景图
                    Glide.with(MyMentorActivity.this).load(myMentorResult.getHeadimg()).bitmapTransform(new BlurTransformation(MyMentorActivity.this, 8, 2)).into(iv_qmui_my_mentor_bg_img);

                    // Null and empty both show the placeholder row ll_my_mentor; the save row is
                    // made INVISIBLE rather than GONE, so it keeps its layout space. Only a
                    // non-empty image URL is loaded into iv_my_mentor and makes the save row
                    // visible.
                    if (myMentorResult.getWximg() == null) {
                        ll_my_mentor.setVisibility(View.VISIBLE);
                        ll_my_mentor_save.setVisibility(View.INVISIBLE);
                    } else {
                        if (myMentorResult.getWximg().length() > 0) {
                            ImgUtil.loadImg(mActivity, myMentorResult.getWximg(), iv_my_mentor);
                            ll_my_mentor.setVisibility(View.GONE);
                            ll_my_mentor_save.setVisibility(View.VISIBLE);
                        } else {
                            ll_my_mentor.setVisibility(View.VISIBLE);
                            ll_my_mentor_save.setVisibility(View.INVISIBLE);
                        }
                    }

                    // The phone row is shown only for a non-empty number; null or "" removes it
                    // with GONE.
                    if (myMentorResult.getPhone() == null) {
                        ll_mentor_phone.setVisibility(View.GONE);
                    } else {
                        if (myMentorResult.getPhone().length() > 0) {
                            ll_mentor_phone.setVisibility(View.VISIBLE);
                            tv_my_mentor_phone.setText(myMentorResult.getPhone());
                        } else {
                            ll_mentor_phone.setVisibility(View.GONE);
                        }
                    }

                    tv_my_mentor_name.setText(myMentorResult.getName());
                    // The copy icon appears only when there is a real WeChat id in
                    // tv_my_mentor_qrcode to copy; otherwise the placeholder text is shown
                    // instead.
                    if (myMentorResult.getWechat() == null) {
                        iv_my_mentor_copy.setVisibility(View.GONE);
                        tv_my_mentor_qrcode.setText("暂无记录");
                    } else {
                        if (myMentorResult.getWechat().length() > 0) {
                            iv_my_mentor_copy.setVisibility(View.VISIBLE);
                            tv_my_mentor_qrcode.setText(myMentorResult.getWechat());
                        } else {
                            iv_my_mentor_copy.setVisibility(View.GONE);
                            tv_my_mentor_qrcode.setText("暂无记录");
                        }
                    }
                    // Same null-or-empty rule: the signature view is removed unless there is text
                    // to show.
                    if (myMentorResult.getSignature() == null) {
                        tv_my_mentor_sign.setVisibility(View.GONE);
                    } else {
                        if (myMentorResult.getSignature().length() > 0) {
                            tv_my_mentor_sign.setVisibility(View.VISIBLE);
                            tv_my_mentor_sign.setText(myMentorResult.getSignature());
                        } else {
                            tv_my_mentor_sign.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A null result means there is no mentor to show, so the screen toasts and
                    // closes itself.
                    ToastUtils.showShort(getApplication(), "当前无学长", 1);
                    finish();
                }
            }

            @Override
            public void onError(Object data) {
                Loading.dismiss();
                // The toast is posted with runOnUiThread; a null error object gives an empty
                // message instead of a NullPointerException.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(getApplication(), data != null ? data.toString() : "", 2);
                    }
                });
            }
        });

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_my_mentor);
    }

    private void initTopBar() {
        qmui_my_mentor_topbar.setTitle("我的学长").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        qmui_my_mentor_topbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorTopBarBgTransparent));
        // The back button simply finishes this activity.
        qmui_my_mentor_topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ");
                mActivity.finish();
            }
        });
        // The right text button opens AccountSettingActivity; its Button is looked up afterwards
        // by R.id.btn_tv_right to recolour the text.
        qmui_my_mentor_topbar.addRightTextButton("我的资料", R.id.btn_tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startActivity(mActivity, AccountSettingActivity.class);
            }
        });
        ((Button) qmui_my_mentor_topbar.findViewById(R.id.btn_tv_right)).setTextColor(0xFFFF6B22);
    }

    @Override
    protected void initClicks() {
        // The base class wiring runs first, then this screen's own click streams are added.
        super.initClicks();
        // throttleFirst passes the first click and drops others within the next 1000 ms; clicks at
        // 0, 400 and 1200 ms give two copies, at 0 and 1200.
        RxView.clicks(iv_my_mentor_copy).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            CopyButtonLibraryUtil.init(this, tv_my_mentor_qrcode);
        });
        RxView.clicks(ll_my_mentor_save).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // The bitmap is built and saved on a new thread so the PictureUtils work stays off the
            // main thread; completion is reported by message 0.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    PictureUtils.saveBitmap(getApplication(), PictureUtils.getBitMBitmap(myMentorResult.getWximg()));
                    handler.sendEmptyMessage(0);
                }
            });
            thread.start();
        });
    }

    /**
     * Created with the no-argument Handler constructor while the activity is built, so it uses
     * that thread's looper and handleMessage runs there; only what == 0 has an action, showing the
     * success toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtils.showShort(getApplication(), "保存图片成功", 1);
                    break;
            }
        }
    };
}
