/*
 * Shows invite poster images that InviteModelImpl.createqr fetches as a horizontally paged list,
 * with a small indicator list whose chosen position follows the snapped page. That chosen position
 * is the state every action reads. Both share buttons load the chosen poster URL on a worker
 * thread, save it as a bitmap file and post the path to handler5, which passes it to
 * JShareInterface. The download button calls checkPermissions, and startLoad fetches the original
 * image with Glide and copies it into a storage folder. A completed share is reported through
 * AboutAndHelpModelImpl.shareObj, while failed or cancelled shares are shown as toasts through
 * handler.
 */
package com.android.talent.view.invite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.android.utils.Logger;

import com.android.talent.R;
import com.android.talent.adapter.InvitePosterAdaper;
import com.android.talent.adapter.InvitePosterPointAdaper;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.AboutAndHelpModelImpl;
import com.android.talent.model.impl.InviteModelImpl;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.PictureUtils;
import com.android.talent.util.ToastUtils;
import com.android.talent.view.impl.base.PermissionActivity;
import com.android.talent.widget.Loading;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.youth.banner.Banner;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InvitePosterActivity extends PermissionActivity {
    /**
     * Poster URLs. The constructor creates the list and the createqr success callback refills it
     * in place. Both adapters get it when initReclyView builds them, so it must exist before
     * onCreate runs. The share threads and startLoad read it off the main thread.
     */
    List<String> list;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewPoint)
    RecyclerView recyclerViewPoint;
    private InvitePosterAdaper adapter;
    /**
     * Its choose position is the index into list that the share and save actions use. The snap
     * helper and the scroll listener in initReclyView update it.
     */
    InvitePosterPointAdaper adapterImgeTopSmall;
    @BindView(R.id.ll_wx_cricle)
    LinearLayout llWxCricle;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    private String dedication;
    /**
     * Receives only String messages from mPlatActionListener's onError and onCancel, shows each as
     * a toast and hides Loading. It is built during activity construction, so the no-argument
     * Handler binds to the main thread's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String str = (String) msg.obj;
            Toast.makeText(mActivity, str, Toast.LENGTH_SHORT).show();
            Loading.dismiss();
        }
    };
    /**
     * Listener passed to every JShareInterface.share call in handler5. A completed share goes on
     * to isShareSucces; errors and cancels become toast messages posted to handler.
     */
    PlatActionListener mPlatActionListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            isShareSucces();
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable throwable) {
            if (handler == null) {
                return;
            }
            Message message = handler.obtainMessage();
            // With a null throwable and errorCode 3 this builds "分享失败:---3", so the code is always
            // shown even when no message is available.
            message.obj = "分享失败:" + (throwable != null ? throwable.getMessage() : "") + "---" + errorCode;
            Logger.dd(TAG, message.obj + "");
            handler.sendMessage(message);
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (handler == null) {
                return;
            }
            Message message = handler.obtainMessage();
            message.obj = "分享取消";
            handler.sendMessage(message);
        }
    };

    /**
     * The screen calls model implementations directly, so no presenters are registered and the
     * three presenter and event hooks below do nothing.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initViewExceptPresenter() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.invite_activity_poster);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the hint text, initTopBar and initReclyView, because all three use
        // @BindView fields.
        ButterKnife.bind(this);
        // If the extra is absent this is null, and string concatenation puts the word "null" into
        // the hint text.
        dedication = getIntent().getStringExtra("dedication");
        tvHint.setText("好友注册后你将获得" + dedication + "财学贡献值好友也将领取到同等的贡献值");
        initTopBar();
        // Creates adapter and adapterImgeTopSmall, which the createqr callback uses, so it has to
        // run before the request starts.
        initReclyView();
        InviteModelImpl inviteModel = new InviteModelImpl();
        Loading.show(this);
        // On success the returned data is cast to a list of URL strings and replaces the contents
        // of list, then both adapters get the list. On error the data's text is toasted on the UI
        // thread. Loading is dismissed either way.
        inviteModel.createqr(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                Loading.dismiss();
                list.clear();
                list.addAll((List<String>) data);
                adapter.setData(list);
                adapterImgeTopSmall.setData(list);
            }

            @Override
            public void onError(final Object data) {
                Loading.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(mActivity, data.toString(), 2);
                    }
                });
            }
        });
    }

    private void initReclyView() {
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
        // listener, so any existing listener is cleared first.
        recyclerView.setOnFlingListener(null);
        // Children without their own layout params fill the parent, so with horizontal orientation
        // and the snap helper each poster takes a full page.
        LinearLayoutManager ms = new LinearLayoutManager(mActivity) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.MATCH_PARENT);
            }
        };
        recyclerView.setNestedScrollingEnabled(false);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewPoint.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        adapterImgeTopSmall = new InvitePosterPointAdaper(mActivity, list);
        recyclerViewPoint.setAdapter(adapterImgeTopSmall);
        recyclerViewPoint.setNestedScrollingEnabled(false);
        // The indicator follows the pager through the snap target computed on a fling, and
        // through the snapped view once scrolling settles. RecyclerView.NO_POSITION is skipped.
        final PagerSnapHelper snapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int pos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                if (pos != RecyclerView.NO_POSITION) {
                    adapterImgeTopSmall.setChoosePostion(pos);
                    adapterImgeTopSmall.notifyDataSetChanged();
                }
                return pos;
            }
        };
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This also covers drags released below fling velocity. In that case the snap
                    // helper never calls findTargetSnapPosition, so this is the only update the
                    // indicator gets.
                    View snapView = snapHelper.findSnapView(rv.getLayoutManager());
                    int pos = snapView == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(snapView);
                    if (pos != RecyclerView.NO_POSITION) {
                        adapterImgeTopSmall.setChoosePostion(pos);
                        adapterImgeTopSmall.notifyDataSetChanged();
                    }
                }
            }
        });
        recyclerView.setLayoutManager(ms);
        adapter = new InvitePosterAdaper(mActivity, list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets up the Banner without autoplay and loads each URL through ImgUtil with FIT_CENTER
     * scaling. Its click listener does nothing.
     */
    private void setBanner(List<String> images) {
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.isAutoPlay(false);
        banner.setDelayTime(0);
        banner.setImages(images, new Banner.OnLoadImageListener() {
            @Override
            public void OnLoadImage(ImageView view, Object url) {
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImgUtil.loadImg(mActivity, (String) url, view);
            }
        });
        banner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void OnBannerClick(View view, int position) {
            }
        });
    }

    /**
     * The list is created here rather than in onCreate, so the adapters and callbacks never see a
     * null list.
     */
    public InvitePosterActivity() {
        list = new ArrayList<>();
    }

    private void initTopBar() {
        topbar.setTitle("邀请好友一起学财商").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        topbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorTopBarBgTransparent));
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        // The right-hand button opens InviteListActivity through intentClass.
        topbar.addRightTextButton("我的班级", R.id.btn_tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentClass(InviteListActivity.class);
            }
        });
    }

    private void intentClass(Class<?> cls) {
        Intent intent = new Intent(mActivity, cls);
        startActivity(intent);
    }

    @OnClick({R.id.ll_wx_cricle, R.id.ll_wx, R.id.ll_down})
    public void onViewClicked(View view) {
        // The two share cases differ only in the message code: 555 selects "Wechat" and 666
        // selects "WechatMoments" in handler5. An empty list ends the thread with no feedback.
        // With three URLs and the indicator on position 1, list.get(1) is turned into a bitmap and
        // saved, and the saved path is sent.
        switch (view.getId()) {
            case R.id.ll_wx_cricle:
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (list.isEmpty()) {
                            return;
                        }
                        Bitmap bitmap = PictureUtils.getBitMBitmap(list.get(adapterImgeTopSmall.getChoosePostion()));
                        String ImagePath = PictureUtils.saveBitmap2(bitmap);
                        Message msg = new Message();
                        msg.what = 666;
                        msg.obj = ImagePath;
                        // The saved path goes back through handler5 so that JShareInterface.share
                        // is called from the handler's thread rather than from the worker.
                        handler5.sendMessage(msg);
                    }
                });
                thread.start();
                break;
            case R.id.ll_wx:
                Thread thread2 = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (list.isEmpty()) {
                            return;
                        }
                        Bitmap bitmap = PictureUtils.getBitMBitmap(list.get(adapterImgeTopSmall.getChoosePostion()));
                        String ImagePath = PictureUtils.saveBitmap2(bitmap);
                        Message msg = new Message();
                        msg.what = 555;
                        msg.obj = ImagePath;
                        handler5.sendMessage(msg);
                    }
                });
                thread2.start();
                break;
            case R.id.ll_down:
                // Saving to storage needs permissions. The actual download is in startLoad, which
                // overrides a PermissionActivity hook.
                checkPermissions();
                break;
        }
    }

    @Override
    protected void startLoad() {
        // target.get() blocks until Glide has the full-size file, so the emitter runs on the io
        // scheduler. The copy consumer runs on a new thread, and toasts are posted back with
        // runOnUiThread.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> e) throws Exception {
                FutureTarget<File> target = Glide.with(mActivity)
                        .load(list.get(adapterImgeTopSmall.getChoosePostion()))
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                File sourceFile = target.get();
                e.onNext(sourceFile); //通知事件的变化
                e.onComplete();//完成
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Consumer<File>() {
            @Override
            public void accept(File file) {
                String root;
                // Uses a "talent" folder on external storage when it is mounted, and falls back to
                // the app's internal files directory otherwise.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/talent/";
                } else {
                    root = getApplicationContext().getFilesDir().getAbsolutePath() + "/";
                }
                File fileDir = new File(root);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
                // Naming by the current milliseconds gives each save a distinct file, so earlier
                // posters are not overwritten.
                String fileName = System.currentTimeMillis() + ".jpg";
                File picCopy = new File(fileDir, fileName);
                copy(file, picCopy);
                // copy swallows its own exceptions, so comparing lengths is how a partial copy is
                // detected. The partial file is deleted, and the thrown exception is routed by
                // RxJava to the error consumer below.
                if (picCopy.length() != file.length()) {
                    picCopy.delete();
                    throw new RuntimeException("copy failed");
                }
                Uri uri = Uri.fromFile(new File(picCopy.getPath()));
                // Asks the media scanner to index the new file so it shows up in the device
                // gallery.
                mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(mActivity, "图片已保存相册", 1);
                    }
                });
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(mActivity, "图片保存失败", 2);
                    }
                });
            }
        });
    }

    /**
     * Copies source into target in 1 KB chunks. Failures are printed and not rethrown, so the
     * caller compares file lengths to tell a partial copy from a complete one.
     */
    public void copy(File source, File target) {
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(source);
            fileOutputStream = new FileOutputStream(target);
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop. Each write copies only the
            // bytes actually read into the buffer.
            while ((length = fileInputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getPermissionType() {
        return 2;
    }

    /**
     * Created on the first completed share and reused by later ones.
     */
    AboutAndHelpModelImpl imp;

    private void isShareSucces() {
        if (imp != null) {
        } else {
            imp = new AboutAndHelpModelImpl();
        }
        Loading.show(InvitePosterActivity.this);
        // The returned data's text is toasted on success and on error, and Loading, which is shown
        // just before this call, is dismissed in both callbacks.
        imp.shareObj("17", "", new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                Loading.dismiss();
                ToastUtils.showShort(mActivity, data.toString(), 1);
            }

            @Override
            public void onError(final Object data) {
                Loading.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(mActivity, data.toString(), 2);
                    }
                });
            }
        });
    }

    //微信分享
    Handler handler5 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A fresh ShareParams is built per message. Message codes other than 555 and 666 fall
            // through the switch, and no share is started.
            ShareParams sp = new ShareParams();
            switch (msg.what) {
                case 555:
                    sp.setShareType(2);// 设置分享文件类型
                    sp.setImagePath((String) msg.obj);
                    JShareInterface.share("Wechat", sp, mPlatActionListener);
                    break;
                case 666:
                    sp.setShareType(2);// 设置分享文件类型
                    sp.setImagePath((String) msg.obj);
                    JShareInterface.share("WechatMoments", sp, mPlatActionListener);
                    break;
            }
        }
    };
}
