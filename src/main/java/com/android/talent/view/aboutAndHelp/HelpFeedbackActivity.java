/*
 * Collects a feedback message of at least 10 characters and up to nine images, then submits them
 * through AboutAndHelpModelImpl. Chosen images live in listOnlyTrue, and imagesData rebuilds the
 * adapter's list from it, adding a trailing "add" cell while fewer than nine images are chosen.
 * Submitting checks the text, then compresses the image paths with Luban on an io thread. It
 * uploads the resulting files and passes the upload's result string to setFeedBack, which sends
 * the text and closes the screen on success. Without images, setFeedBack is called directly with
 * an empty string.
 */
package com.android.talent.view.aboutAndHelp;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.talent.R;
import com.android.talent.adapter.ImageAdaper;
import com.android.talent.bean.ImageBean;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.AboutAndHelpModelImpl;
import com.android.talent.model.impl.LoginModelImpl;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.LogUtil;
import com.android.talent.util.ToastManager;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.UIUtils;
import com.android.talent.view.impl.base.BaseActivity;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.widget.Loading;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;

public class HelpFeedbackActivity extends InitPresenterBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String imgName = "img";
    private String imgPath1 = "";
    private HashMap<String, String> photpMap;
    AboutAndHelpModelImpl imp;
    private LoginModelImpl loginModel;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    QMUITipDialog tipDialogLoad;

    private ImageAdaper adapter;
    /**
     * Backing list handed to the adapter: the entries of listOnlyTrue plus an optional
     * placeholder, so adapter positions of real images match indices in listOnlyTrue.
     */
    private List<ImageBean> list = new ArrayList<>();
    /**
     * Only the images the user actually picked; this is the source of truth for the grid, the
     * selection limit and the upload.
     */
    private List<ImageBean> listOnlyTrue = new ArrayList<>();
    private int count = 9;
    /**
     * Request code passed to startActivityForResult in choosePicture and matched again in
     * onActivityResult.
     */
    int IMAGE_PICKER = 852;

    @Override
    protected IPresenter[] getPresenters() {
        // An empty array, so this screen registers no presenters and calls the models directly.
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
        setContentView(R.layout.help_activity_feedback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up the annotated views in the current content view, so binding must
        // follow the layout being set.
        ButterKnife.bind(this);

        initTopBar();

        // Cell width for a five-column grid: screen width minus 72dp of margins, split five ways;
        // e.g. a 1080px screen where dip2px(72) gives 216 yields (1080-216)/5 = 172px.
        int width = (UIUtils.getScreenWidth(mActivity) - UIUtils.dip2px(72)) / 5;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new ImageAdaper(mActivity, list, width);
        recyclerView.setAdapter(adapter);
        adapter.setOperateListen(new ImageAdaper.OperateListen() {
            @Override
            public void operateListen(int type, int ppsition) {
                // Type 1 comes from the placeholder cell and opens the picker; type 2 deletes the
                // image at that position, which is valid in listOnlyTrue because the placeholder
                // is always last.
                switch (type) {
                    case 1:
                        choosePicture();
                        break;
                    case 2:
                        listOnlyTrue.remove(ppsition);
                        imagesData();
                        break;
                }
            }
        });

        // Builds the initial grid, which with no images holds just the add cell; this needs the
        // adapter created above.
        imagesData();

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the counter at "length/255", e.g. 12 typed characters show "12/255";
                // afterTextChanged sets the same value again.
                tvNumber.setText(s.length() + "/255");
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvNumber.setText(s.toString().length() + "/255");
            }
        });
    }

    private void choosePicture() {
        // ImagePicker is a shared singleton, so every setting is reapplied on each call rather
        // than relying on earlier state.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        // Limits a pick to the remaining slots, e.g. with 3 images already chosen the user may
        // select 6 more.
        imagePicker.setSelectLimit(9 - listOnlyTrue.size());
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(1080);
        imagePicker.setFocusHeight(1080);
        imagePicker.setOutPutX(1080);
        imagePicker.setOutPutY(1080);
        Intent intent2 = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent2, IMAGE_PICKER);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only for result code 1004 with non-null data and the matching
        // request code; anything else is ignored.
        if (resultCode == 1004) {
            if (data == null) return;
            if (requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Each returned image is appended one at a time, and every append rebuilds the
                    // grid.
                    for (int i = 0; i < images.size(); i++) {
                        Log.d(TAG, "onActivityResult: " + ImageUtil.getRealPathFromUri(this, images.get(i).uri));
                        img1Suc(images.get(i).uri);
                    }
                }
            }

        }

    }

    private void img1Suc(Uri uri) {
        ImageBean imageBean = new ImageBean();
        // Location false marks a real image, as opposed to the add placeholder built in
        // imagesData.
        imageBean.setLocation(false);
        // The resolved file path is what is later handed to Luban for compression, while the Uri
        // is stored alongside it.
        imageBean.setPath(ImageUtil.getRealPathFromUri(this, uri));
        imageBean.setUri(uri);
        listOnlyTrue.add(imageBean);
        imagesData();

    }

    /**
     * Rebuilds the adapter list from scratch so additions and removals in listOnlyTrue are
     * reflected without tracking individual changes.
     */
    private void imagesData() {
        list.clear();
        if (list == null) {
            return;
        } else {
            if (listOnlyTrue == null) {

            } else {
                if (listOnlyTrue.size() > 0) {
                    list.addAll(listOnlyTrue);
                }
            }
        }
        // The add cell is appended only below nine images: 8 images give 9 cells including the
        // placeholder, while 9 images give 9 cells and no way to add more.
        if (list.size() >= 9) {

        } else {
            ImageBean imageBean = new ImageBean();
            imageBean.setLocation(true);
            list.add(imageBean);
        }
        adapter.setData(list);
    }

    private void initTopBar() {
        topbar.setTitle("问题反馈").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        topbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorTopBarBgTransparent));
        // The back button simply finishes the activity without confirming or discarding anything
        // else.
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ");
                mActivity.finish();
            }
        });

    }

    @OnClick(R.id.tv_feedback)
    public void onViewClicked() {
        // Rejects empty text first, then anything shorter than 10 characters, before any dialog is
        // shown or network call is made.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            ToastUtils.showShort(mActivity, "请输入反馈内容", 3);
            return;
        } else {
            if (TextUtils.isEmpty(etContent.getText().toString())) {
            } else {
                if (etContent.getText().toString().length() < 10) {
                    ToastManager.showToast("请输入不小10个字反馈内容");
                    return;
                }
            }
        }

        // The loading dialog is built once and reused across submissions; every failure path hides
        // it rather than dismissing it.
        if (tipDialogLoad == null) {
            tipDialogLoad = new QMUITipDialog.Builder(mActivity)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载").create();
        }

        tipDialogLoad.show();
        if (listOnlyTrue == null) {
            setFeedBack("");
        } else {
            if (listOnlyTrue.size() > 0) {
                // Collects the file paths of the chosen images in display order as the input for
                // compression.
                List<String> photos = new ArrayList<>();
                for (ImageBean imageBean : listOnlyTrue) {
                    photos.add(imageBean.getPath());
                }
                Flowable.just(photos)
                        .subscribeOn(Schedulers.io())//来自io线程
                        .map(new Function<List<String>, List<File>>() {
                            @Override
                            public List<File> apply(final List<String> photos) throws Exception {
                                String SDPATH;
                                // Compressed files go to a "talent" folder on external storage
                                // when it is mounted, otherwise to the app's internal files
                                // directory; the folder is created if missing so Luban can write
                                // into it.
                                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                    SDPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/talent/";
                                } else {
                                    SDPATH = getApplicationContext().getFilesDir()
                                            .getAbsolutePath() + "/";
                                }
                                File path = new File(SDPATH);
                                if (path.exists()) {
                                } else {
                                    path.mkdirs();
                                }

                                // Luban's synchronous get runs here on the io thread and returns
                                // one compressed File per input path.
                                return Luban.with(mActivity).load(photos).setTargetDir(SDPATH).get();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(final List<File> files) {
                        if (photpMap != null) {
                        } else {
                            photpMap = new HashMap<>();
                        }

                        // Starts the upload from the main thread and shows the Loading indicator
                        // while it runs; the result of a successful upload is passed through as
                        // the image string for the feedback.
                        HelpFeedbackActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (imp != null) {
                                } else {
                                    imp = new AboutAndHelpModelImpl();
                                }
                                Loading.show((BaseActivity) mActivity);
                                imp.uploadImage(files, new IModel.AsyncCallback() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        Loading.dismiss();
                                        // Whatever the upload returns is converted with toString
                                        // and sent as the imgurls argument of the feedback
                                        // request.
                                        setFeedBack(data.toString());
                                    }

                                    @Override
                                    public void onError(final Object data) {
                                        Loading.dismiss();
                                        tipDialogLoad.hide();
                                        HelpFeedbackActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // A null error payload produces an empty toast
                                                // message instead of a NullPointerException.
                                                ToastUtils.showShort(mActivity, data != null ? data.toString() : "", 2);
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A compression failure only hides the dialog and logs it; nothing is
                        // uploaded and the user stays on the screen.
                        tipDialogLoad.hide();
                        Log.e(TAG, "compress images failed", throwable);
                    }
                });
            } else {
                setFeedBack("");
            }
        }


    }

    private void setFeedBack(String imgurls) {
        LogUtil.logModelOnSuccess("imgurls", imgurls);
        String cont = "";
        // Picks up the current text at send time, so edits made while images were uploading are
        // included.
        if (etContent.getText().toString() != null) {
            cont = etContent.getText().toString();
        } else {
            cont = "";
        }
        if (imp != null) {
        } else {
            imp = new AboutAndHelpModelImpl();
        }
        Loading.show(this);
        // Sends the text, the image string (empty when no images were chosen) and an empty third
        // argument.
        imp.feedBack(cont, imgurls, "", new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                Loading.dismiss();
                tipDialogLoad.hide();
                // The success payload is cast to String and shown as the dialog text, so the
                // callback must deliver a String here.
                final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mActivity)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        .setTipWord((String) data)
                        .create();
                tipDialog.show();
                // Gives the success dialog 500 ms on screen, then dismisses it and closes the
                // activity.
                topbar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tipDialog.dismiss();
                        mActivity.finish();

                    }
                }, 500);
            }

            @Override
            public void onError(final Object data) {
                Loading.dismiss();
                tipDialogLoad.hide();
                HelpFeedbackActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null error payload hides the indicators silently without any toast.
                        if (data == null) {

                        } else {
                            ToastUtils.showShort(mActivity, data.toString(), 2);
                        }
                    }
                });
            }

        });
    }
}
