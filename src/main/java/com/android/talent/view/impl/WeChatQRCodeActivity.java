/*
 * Lets the user pick an image from the gallery, compresses it and uploads it, then shows it as the
 * saved WeChat QR code image. On start the stored image location from DefaultValuePreference
 * decides whether the pick prompt or the edit area is shown. A tap on either area opens the system
 * picker; onActivityResult resolves the chosen file path and hands it to compressImage. That
 * method shows a loading dialog, compresses on an IO thread with Luban, and uploads each result
 * through AboutAndHelpModelImpl. A successful upload stores the returned location and switches the
 * view to its edit state, matching the start-up path. Each step also sets a JaCoCo coverage probe.
 */
package com.android.talent.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.AboutAndHelpModelImpl;
import com.android.talent.preference.DefaultValuePreference;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.ToastUtils;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.widget.Loading;
import com.jakewharton.rxbinding3.view.RxView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import top.zibin.luban.Luban;

public class WeChatQRCodeActivity extends InitPresenterBaseActivity {
    private static transient boolean[] $jacocoData;
    /**
     * Created lazily in onActivityResult the first time a usable file is chosen.
     */
    AboutAndHelpModelImpl imp;
    @BindView(R.id.iv_wechat_qrcode)
    ImageView iv_wechat_qrcode;
    @BindView(R.id.ll_wechat_qrcode)
    LinearLayout ll_wechat_qrcode;
    @BindView(R.id.ll_wechat_qrcode_edit)
    LinearLayout ll_wechat_qrcode_edit;
    @BindView(R.id.qmui_wechat_qrcode_topbar)
    QMUITopBar qmui_wechat_qrcode_topbar;
    @BindView(R.id.tv_wechat_qrcode_explain)
    TextView tv_wechat_qrcode_explain;

    public WeChatQRCodeActivity() {
        super();
        boolean[] zs = $jacocoInit();
        zs[0] = true;
    }

    @Override
    protected IPresenter[] getPresenters() {
        boolean[] zs = $jacocoInit();
        IPresenter[] presenters = new IPresenter[0];
        zs[1] = true;
        return presenters;
    }

    @Override
    protected void onInitPresenters() {
        $jacocoInit()[2] = true;
    }

    /**
     * Runs after the top bar is set up; the stored image location chooses which of the two areas
     * is visible.
     */
    @Override
    protected void initViewExceptPresenter() {
        boolean[] zs = $jacocoInit();
        initTopBar();
        zs[3] = true;
        String wxImage = DefaultValuePreference.getInstance(getApplicationContext()).getWxImage();
        zs[4] = true;
        // With no stored image the visibilities stay as the layout set them; otherwise the pick
        // area and explanation are hidden (8 is View.GONE), the edit area is shown (0 is
        // View.VISIBLE) and the stored image is loaded.
        if (TextUtils.isEmpty(wxImage)) {
            zs[5] = true;
        } else {
            zs[6] = true;
            this.ll_wechat_qrcode.setVisibility(8);
            zs[7] = true;
            this.tv_wechat_qrcode_explain.setVisibility(8);
            zs[8] = true;
            this.ll_wechat_qrcode_edit.setVisibility(0);
            zs[9] = true;
            ImgUtil.loadImg(this.mActivity, wxImage, this.iv_wechat_qrcode);
            zs[10] = true;
        }
        zs[11] = true;
    }

    @Override
    protected void initEvent() {
        $jacocoInit()[12] = true;
    }

    @Override
    protected void getLayout() {
        boolean[] zs = $jacocoInit();
        setContentView(R.layout.activity_wechat_qrcode);
        zs[13] = true;
    }

    /**
     * Sets the title in bold (style 1 is Typeface.BOLD) on a transparent background colour, and
     * adds a back button that finishes the activity.
     */
    private void initTopBar() {
        boolean[] zs = $jacocoInit();
        this.qmui_wechat_qrcode_topbar.setTitle("微信二维码").setTypeface(Typeface.defaultFromStyle(1));
        zs[14] = true;
        this.qmui_wechat_qrcode_topbar.setBackgroundColor(ContextCompat.getColor(this.mActivity, R.color.colorTopBarBgTransparent));
        zs[15] = true;
        this.qmui_wechat_qrcode_topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] zs1 = $jacocoInit();
                zs1[0] = true;
            }

            @Override
            public void onClick(View v) {
                boolean[] zs = $jacocoInit();
                Log.d(WeChatQRCodeActivity.this.TAG, "onClick: ");
                zs[1] = true;
                WeChatQRCodeActivity.this.mActivity.finish();
                zs[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zs = $jacocoData;
                if (zs == null) {
                    zs = Offline.getProbes(287332690992780115L, "com/android/talent/view/impl/WeChatQRCodeActivity$1", 3);
                    $jacocoData = zs;
                }
                return zs;
            }
        });
        zs[16] = true;
    }

    /**
     * Both the pick area and the edit area start the same gallery pick with request code 5, which
     * onActivityResult matches. throttleFirst passes the first click and drops others within the
     * next second, so a double tap opens only one picker.
     */
    @Override
    protected void initClicks() {
        boolean[] zs = $jacocoInit();
        super.initClicks();
        zs[17] = true;
        Observable<Unit> throttleFirst = RxView.clicks(this.ll_wechat_qrcode).throttleFirst(1000, TimeUnit.MILLISECONDS);
        zs[18] = true;
        Consumer<Unit> pickClickConsumer = aVoid -> {
            boolean[] zs1 = $jacocoInit();
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            zs1[54] = true;
            startActivityForResult(intent, 5);
            zs1[55] = true;
        };
        zs[19] = true;
        throttleFirst.subscribe(pickClickConsumer);
        zs[20] = true;
        Observable<Unit> throttleFirst2 = RxView.clicks(this.ll_wechat_qrcode_edit).throttleFirst(1000, TimeUnit.MILLISECONDS);
        zs[21] = true;
        Consumer<Unit> editClickConsumer = aVoid -> {
            boolean[] zs1 = $jacocoInit();
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            zs1[52] = true;
            startActivityForResult(intent, 5);
            zs1[53] = true;
        };
        zs[22] = true;
        throttleFirst2.subscribe(editClickConsumer);
        zs[23] = true;
    }

    /**
     * Acts only when all three hold: request code 5, result -1 (Activity.RESULT_OK), and a
     * non-null result intent; any other case does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        boolean[] zs = $jacocoInit();
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != 5) {
            zs[24] = true;
        } else if (resultCode != -1) {
            zs[25] = true;
        } else if (intent == null) {
            zs[26] = true;
        } else {
            zs[27] = true;
            Uri uri = intent.getData();
            // "_data" is the MediaStore column holding the file system path of the picked item.
            String[] filePathColumn = {"_data"};
            zs[28] = true;
            Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
            zs[29] = true;
            // A cursor with no rows ends here with no upload; a null cursor falls back to the path
            // part of the URI itself.
            if (cursor != null && !cursor.moveToFirst()) {
                zs[30] = true;
            } else {
                String path;
                if (cursor != null) {
                    zs[31] = true;
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    zs[32] = true;
                    path = cursor.getString(columnIndex);
                    zs[33] = true;
                } else {
                    path = uri.getPath();
                    zs[34] = true;
                }
                // A null path becomes an empty name, and File.length() is 0 for a missing file, so
                // null, missing and empty files all stop here without uploading.
                File file = new File(path == null ? "" : path);
                zs[35] = true;
                if (file.length() <= 0) {
                    zs[36] = true;
                } else {
                    if (this.imp != null) {
                        zs[37] = true;
                    } else {
                        zs[38] = true;
                        this.imp = new AboutAndHelpModelImpl();
                        zs[39] = true;
                    }
                    zs[40] = true;
                    // Wrapped in a one-element list because compressImage and Luban both take
                    // lists.
                    List<String> fileList = new ArrayList<>();
                    zs[41] = true;
                    fileList.add(path);
                    zs[42] = true;
                    compressImage(fileList);
                    zs[43] = true;
                }
            }
            // Closed on every path that got a cursor, including the no-row case.
            if (cursor != null) {
                cursor.close();
            }
            zs[44] = true;
        }
        zs[45] = true;
    }

    /**
     * Shows the loading dialog, then builds a chain: the list is emitted, moved to an IO thread
     * where Luban compresses it, then moved back to the main thread for the upload and UI changes.
     * The dialog is dismissed only by an upload callback or by the error handler, so every path
     * out of this chain has to dismiss it.
     */
    private void compressImage(List<String> paths) {
        boolean[] zs = $jacocoInit();
        Loading.show(this);
        zs[46] = true;
        Flowable source = Flowable.just(paths);
        zs[47] = true;
        Flowable ioFlowable = source.observeOn(Schedulers.io());
        Function<List<String>, List<File>> compressFunction = new Function<List<String>, List<File>>() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] zs1 = $jacocoInit();
                zs1[0] = true;
            }

            @Override
            public List<File> apply(List<String> list) throws Exception {
                boolean[] zs = $jacocoInit();
                // get() compresses synchronously, which is why this map runs after
                // observeOn(Schedulers.io()); an exception here reaches the error consumer passed
                // to subscribe.
                List<File> compressed = Luban.with(WeChatQRCodeActivity.this.mActivity).load(list).get();
                zs[1] = true;
                return compressed;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zs = $jacocoData;
                if (zs == null) {
                    zs = Offline.getProbes(5667440791794273322L, "com/android/talent/view/impl/WeChatQRCodeActivity$3", 3);
                    $jacocoData = zs;
                }
                return zs;
            }
        };
        zs[48] = true;
        Flowable mainFlowable = ioFlowable.map(compressFunction).observeOn(AndroidSchedulers.mainThread());
        zs[49] = true;
        Consumer<List<File>> uploadConsumer = new Consumer<List<File>>() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] zs1 = $jacocoInit();
                zs1[0] = true;
            }

            @Override
            public void accept(final List<File> fileList) throws Exception {
                boolean[] zs = $jacocoInit();
                // Starts one upload per compressed file, each with a new model instance, under the
                // key "wximg".
                Iterator<File> it = fileList.iterator();
                zs[1] = true;
                while (it.hasNext()) {
                    File file = it.next();
                    zs[2] = true;
                    String path = file.getAbsolutePath();
                    zs[3] = true;
                    path.substring(0, path.lastIndexOf("."));
                    zs[4] = true;
                    new AboutAndHelpModelImpl().editInfo("wximg", file, new IModel.AsyncCallback() {
                        private static transient boolean[] $jacocoData;

                        {
                            boolean[] zs2 = $jacocoInit();
                            zs2[0] = true;
                        }

                        @Override
                        public void onSuccess(Object response) {
                            boolean[] zs = $jacocoInit();
                            Loading.dismiss();
                            zs[1] = true;
                            ToastUtils.showShort(WeChatQRCodeActivity.this.mActivity, "图片上传成功", 1);
                            String filepath = (String) response;
                            zs[2] = true;
                            WeChatQRCodeActivity.this.ll_wechat_qrcode.setVisibility(8);
                            zs[3] = true;
                            WeChatQRCodeActivity.this.tv_wechat_qrcode_explain.setVisibility(8);
                            zs[4] = true;
                            WeChatQRCodeActivity.this.ll_wechat_qrcode_edit.setVisibility(0);
                            zs[5] = true;
                            DefaultValuePreference.getInstance(WeChatQRCodeActivity.this.getApplicationContext()).setWxImage(filepath);
                            zs[6] = true;
                            ImgUtil.loadImg(WeChatQRCodeActivity.this.mActivity, filepath, WeChatQRCodeActivity.this.iv_wechat_qrcode);
                            zs[7] = true;
                        }

                        @Override
                        public void onError(Object response) {
                            boolean[] zs = $jacocoInit();
                            Loading.dismiss();
                            zs[8] = true;
                            Activity activity = WeChatQRCodeActivity.this.mActivity;
                            String str;
                            if (response != null) {
                                str = response.toString();
                                zs[9] = true;
                            } else {
                                zs[10] = true;
                                str = "";
                            }
                            ToastUtils.showShort(activity, str, 2);
                            zs[11] = true;
                        }

                        private static boolean[] $jacocoInit() {
                            boolean[] zs = $jacocoData;
                            if (zs == null) {
                                zs = Offline.getProbes(-7891956397433316426L, "com/android/talent/view/impl/WeChatQRCodeActivity$2$1", 12);
                                $jacocoData = zs;
                            }
                            return zs;
                        }
                    });
                    zs[5] = true;
                }
                zs[6] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zs = $jacocoData;
                if (zs == null) {
                    zs = Offline.getProbes(-2648458671698666035L, "com/android/talent/view/impl/WeChatQRCodeActivity$2", 8);
                    $jacocoData = zs;
                }
                return zs;
            }
        };
        zs[50] = true;
        // Compression errors skip the upload callbacks, so this handler must dismiss the loading
        // dialog itself; it also logs the error.
        mainFlowable.subscribe(uploadConsumer, (Consumer<Throwable>) throwable -> {
            Loading.dismiss();
            Log.e(TAG, "compressImage: ", throwable);
        });
        zs[51] = true;
    }

    /**
     * Fetches and caches the probe array for this class on first use; the 62 slots include those
     * used by the two click lambdas.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zs = $jacocoData;
        if (zs == null) {
            zs = Offline.getProbes(6060030831680602542L, "com/android/talent/view/impl/WeChatQRCodeActivity", 62);
            $jacocoData = zs;
        }
        return zs;
    }
}
