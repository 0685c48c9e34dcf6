/*
 * Collects a column application: a name, an introduction, a cropped avatar, and a type taken from
 * the launching intent. Tapping the image area opens a sheet that leads either to the camera
 * (after a camera permission check) or to the gallery. The chosen picture goes to a system crop
 * activity that writes a 400x400 JPEG file, and that file is uploaded. The value the server
 * returns is kept in mImagePath. Commit checks the three inputs and sends them through
 * loginModel.applyTutor. Agreement links only work once getProtocol has delivered the protocol
 * URLs.
 */
package com.android.talent.view.impl;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.talent.R;
import com.android.talent.bean.ProtocolBean;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.AboutAndHelpModelImpl;
import com.android.talent.model.impl.LoginModelImpl;
import com.android.talent.presenter.IApplyDetailPresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.ApplyDetailPresenterImpl;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.IntentUtil;
import com.android.talent.util.SPCameraUtils;
import com.android.talent.util.ToastUtils;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.view.impl.base.WebViewUrlActivity;
import com.android.talent.widget.Loading;
import com.isseiaoki.simplecropview.util.Logger;
import com.jakewharton.rxbinding3.view.RxView;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class ApplyDetailActivity extends InitPresenterBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_head)
    QMUIRadiusImageView ivHead;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_use_agreement)
    TextView tvUseAgreement;
    @BindView(R.id.tv_privacy_agreement)
    TextView tvPrivacyAgreement;
    @BindView(R.id.commit_btn)
    Button commitBtn;

    @BindView(R.id.iv_add_img)
    ImageView iv_add_img;

    @BindView(R.id.back_btn)
    QMUIRoundButton backBtn;
    @BindView(R.id.fl_image)
    FrameLayout fl_image;

    @BindView(R.id.rl_main)
    LinearLayout rlMain;

    /**
     * Read from the "select_type" extra. A value of 1 gives the personal title and any other value
     * the institution title; it is also sent to applyTutor as a string.
     */
    private int select_type = 0;
    private IApplyDetailPresenter presenter;
    private RxPermissions mRxPermissions;

    AboutAndHelpModelImpl imp;

    AlertDialog.Builder builder;
    /**
     * Set by createImageFile just before the camera starts, and read again when request code 5
     * returns, so it has to point at the file the camera was told to write.
     */
    private String mCurrentPhotoPath = null;
    /**
     * These match the literal cases 7771 and 7772 in onActivityResult, so a change here must also
     * be made there.
     */
    private int RESIZE_REQUEST_CODE1 = 7771;
    private int RESIZE_REQUEST_CODE2 = 7772;
    /**
     * Stays null until getProtocol succeeds; until then both agreement links ignore taps.
     */
    private ProtocolBean protocol;
    private LoginModelImpl loginModel;
    /**
     * Holds the string returned by the avatar upload, not a local path. While it is null, commit
     * is refused.
     */
    private String mImagePath = null;
    /**
     * File URI of the newest crop output. Each resizeImage call replaces it, and both crop result
     * codes upload whatever it points to.
     */
    private Uri headTempFile = null;

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_apply_detail);
    }

    @Override
    protected IPresenter[] getPresenters() {
        // The assignment inside the array initializer also fills the presenter field as a side
        // effect.
        return new IPresenter[]{
                presenter = new ApplyDetailPresenterImpl()
        };
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void initClicks() {
        super.initClicks();
        // throttleFirst passes only the first tap in each one-second window. This stops a double
        // tap from opening two pages or sending two applications.
        RxView.clicks(tvUseAgreement).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(v -> {
            if (protocol == null) return;
            Intent intent = new Intent(mActivity, WebViewUrlActivity.class);
            intent.putExtra("title", "财学专栏使用协议");
            intent.putExtra("urls", protocol.getCxuseprotocol() + "");
            startActivity(intent);
        });
        RxView.clicks(tvPrivacyAgreement).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(v -> {
            if (protocol == null) return;
            Intent intent = new Intent(mActivity, WebViewUrlActivity.class);
            intent.putExtra("title", "财学专栏隐私协议");
            intent.putExtra("urls", protocol.getCxprivacyprotocol() + "");
            startActivity(intent);
        });
        RxView.clicks(fl_image).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(v -> {
            showSimpleBottomSheetGrid();
        });
        RxView.clicks(backBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(v -> {
            finish();
        });
        RxView.clicks(commitBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(v -> {
            // The checks run in order and the first one that fails shows its toast and stops. The
            // trimmed name must be longer than two characters, so "ab" is rejected and "abc"
            // passes.
            if (etName.getText().toString().trim().length() <= 2) {
                ToastUtils.showShort(mActivity, "请填写专栏名称(且大于两个汉字)", 2);
            } else if (etContent.getText().toString().trim().length() <= 0) {
                ToastUtils.showShort(mActivity, "请填写专栏介绍", 2);
            } else if (mImagePath == null) {
                ToastUtils.showShort(mActivity, "请上传专栏头像", 2);
            } else {
                Loading.show(this);
                // select_type + "" turns the int into text, so 1 becomes "1". Both callbacks
                // dismiss the Loading shown just before.
                loginModel.applyTutor(mImagePath, etName.getText().toString().trim(), etContent.getText().toString().trim(), select_type + "", new IModel.AsyncCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        Loading.dismiss();
                        // When the server sends no message, a fixed confirmation text is shown
                        // instead. The page then closes.
                        ToastUtils.showShort(getApplicationContext(), (String) data != null ? (String) data : "已提交申请,请耐心等待审核", 1);
                        finish();
                    }

                    @Override
                    public void onError(Object data) {
                        Loading.dismiss();
                        ToastUtils.showShort(getApplicationContext(), (String) data, 2);
                    }
                });
            }
        });
    }

    @Override
    protected void initViewExceptPresenter() {
        // Both models are created here, and the commit and upload handlers call them, so they must
        // exist before those handlers run.
        loginModel = new LoginModelImpl();
        imp = new AboutAndHelpModelImpl();
        select_type = getIntent().getIntExtra("select_type", 0);
        initTopBar();
        initTV();
        // Runs asynchronously. On failure it shows the error text and leaves protocol null, so the
        // agreement links do nothing.
        loginModel.getProtocol(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                protocol = (ProtocolBean) data;
            }

            @Override
            public void onError(Object data) {
                ToastUtils.showShort(getApplicationContext(), (String) data, 0);
            }
        });
    }

    private void initTV() {
        // The font tag colours only the leading asterisk that marks each field as required.
        tvName.setText(Html.fromHtml("<font color=\"#FF6B22\">*</font>专栏名称"));
        tvContent.setText(Html.fromHtml("<font color=\"#FF6B22\">*</font>专栏介绍"));
        tvHead.setText(Html.fromHtml("<font color=\"#FF6B22\">*</font>专栏头像"));
    }

    @Override
    protected boolean isGetUser() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled camera, gallery or crop results are ignored. super.onActivityResult is still
        // called for every result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 5:
                    File imgFile = new File(mCurrentPhotoPath);
                    if (imgFile.length() > 0) {
                        Uri imgUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? FileProvider.getUriForFile(this, "com.android.talent.fileprovider", imgFile)
                                : Uri.fromFile(imgFile);
                        resizeImage(imgUri, RESIZE_REQUEST_CODE1);
                    } else {
                        imgFile.delete();
                    }
                    break;
                case 666:
                    if (resultCode != RESULT_OK) {
                        break;
                    }
                    if (data == null) {
                        break;
                    }
                    // The gallery URI goes to the crop activity unchanged, under the second crop
                    // request code.
                    Uri selectedImg = data.getData();//获取原图uri
                    resizeImage(selectedImg, RESIZE_REQUEST_CODE2);
                    break;
                // Both crop codes do the same thing: upload the file that headTempFile names, if
                // one was set.
                case 7771:
                    if (headTempFile != null) {
                        showResizeImage2(headTempFile);
                    }
                    break;
                case 7772:
                    if (headTempFile != null) {
                        showResizeImage2(headTempFile);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initTopBar() {
        if (select_type == 1) {
            mTopBar.setTitle("个人申请").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            mTopBar.setTitle("机构申请").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // The extra back button closes the page the same way the bottom back button does.
        mTopBar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // RxPermissions is built from this activity so that it can run permission requests for it.
        mRxPermissions = new RxPermissions(this);
    }

    private void showSimpleBottomSheetGrid() {
        // Items are tagged 0 for camera and 1 for gallery. The click listener reads itemView's tag
        // to choose the branch.
        new QMUIBottomSheet.BottomGridSheetBuilder(mActivity)
                .addItem(R.mipmap.ic_camera, "拍照", 0, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.mipmap.ic_pick_pic, "相册", 1, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .setAddCancelBtn(true)
                .setSkinManager(QMUISkinManager.defaultInstance(mActivity))
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        int tag = (int) itemView.getTag();
                        switch (tag) {
                            case 0:
                                // 5 is the camera request code and 9 is the settings request code.
                                // Code 9 has no case in onActivityResult, so coming back from
                                // settings starts nothing until the user taps again.
                                takePhotoRequestPermission(getApplication(), 5, 9);
                                break;
                            case 1:
                                Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent1, 666);
                                break;
                        }
                    }
                })
                .build().show();
    }

    /**
     * With camera permission already granted, the camera opens at once. Otherwise, flag1 records
     * whether the rationale was showable at the last request. If it was, and it no longer is, the
     * user has blocked further prompts, so a dialog offers the app's settings page instead of
     * asking again.
     */
    private void takePhotoRequestPermission(Context context, int requestCode, int settings) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (SPCameraUtils.getInstance(context).getFlag1()) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    // 用户勾选了“不再询问”, 此处可以提示用户从设置里自行获取权限
                    builder = new AlertDialog.Builder(this)
                            .setIcon(R.mipmap.ic_launcher)
                            .setTitle("相机权限")
                            .setMessage("是否开启相机权限")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Uri packageURI = Uri.parse("package:" + getPackageName());
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                    startActivityForResult(intent, settings);
                                    dialogInterface.dismiss();

                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                    builder.create().show();
                    return;
                }
            }
            // Saves the current rationale state before asking, so the next call can detect the
            // change from true to false described above.
            SPCameraUtils.getInstance(context).putFlag1(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A denied request does nothing. A granted one launches the camera with the
                // original request code.
                mRxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                    if (!granted) {
                    } else {
                        dispatchTakePictureIntent(requestCode);
                    }
                });
            } else {
                // Below API 23 the permission is granted at install time, so no runtime request is
                // needed.
                dispatchTakePictureIntent(requestCode);
            }
        } else {
            dispatchTakePictureIntent(requestCode);
        }
    }

    /**
     * Returns quietly when no app can handle image capture. Otherwise createImageFile runs first,
     * so mCurrentPhotoPath is set before the camera can return.
     */
    private void dispatchTakePictureIntent(final int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) == null) return;
        File photoFile = createImageFile();
        Logger.e(getPackageName() + ".fileprovider");
        if (photoFile != null) {
            // The authority string must match the FileProvider declared for the app, or
            // getUriForFile fails.
            Uri photoURI = FileProvider.getUriForFile(this, "com.android.talent.fileprovider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            takePictureIntent.putExtra("autofocus", true);
            startActivityForResult(takePictureIntent, requestCode);
        }
    }

    /**
     * createTempFile inserts generated characters between prefix and suffix, e.g.
     * JPEG_<millis>_<chars>.jpg in the app's external pictures directory. On IOException it
     * returns null, leaves mCurrentPhotoPath as it was, and the camera is not started.
     */
    private File createImageFile() {
        long time = System.currentTimeMillis();
        // Create an image file name
        String imageFileName = "JPEG_" + time + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Logger.e("imagepath" + storageDir);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (image == null) {
            return null;
        }
        mCurrentPhotoPath = image.getAbsolutePath();
        Logger.e("imagepath" + mCurrentPhotoPath);
        return image;
    }

    /**
     * Asks the crop activity for a 1:1 square scaled to 400x400 JPEG. return-data false means the
     * result is written to the output file rather than returned as a bitmap in the intent.
     */
    private void resizeImage(Uri uri, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        // Crop outputs go into a "head" subfolder of the app's pictures directory. It is created
        // on first use.
        File photofile = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "head");
        if (photofile.exists()) {

        } else {
            photofile.mkdir();
        }
        String time = String.valueOf(System.currentTimeMillis());
        // The timestamp names each output, e.g. head/<millis>.jpg. showResizeImage2 later rebuilds
        // the File from this URI's path, so the URI and the File given to putCropOutput must name
        // the same file.
        headTempFile = Uri.parse("file:///" + photofile.getPath() + "/" + time + ".jpg");
        IntentUtil.putCropOutput(this, intent, new File(photofile, time + ".jpg"), headTempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, requestCode);
    }

    /**
     * A null URI or an empty file, meaning the crop wrote nothing, is skipped without a message.
     * Otherwise the file is uploaded behind a Loading overlay.
     */
    private void showResizeImage2(Uri resultUri) {
        if (resultUri != null) {
            File file = new File(resultUri.getPath());
            if (file.length() > 0) {
                Loading.show(this);
                imp.uploadImage(file, new IModel.AsyncCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        Loading.dismiss();
                        // The returned value becomes mImagePath for the commit. The placeholder
                        // icon is hidden and the preview is loaded from the local cropped file,
                        // not from the server.
                        mImagePath = (String) data;
                        iv_add_img.setVisibility(View.GONE);
                        ivHead.setVisibility(View.VISIBLE);
                        ImgUtil.loadImg(mActivity, file, ivHead);
                    }

                    @Override
                    public void onError(Object data) {
                        Loading.dismiss();
                        // A null error shows an empty toast instead of throwing; mImagePath keeps
                        // any earlier upload result.
                        ToastUtils.showShort(mActivity, data != null ? data.toString() : "", 2);
                    }
                });
            }
        }
    }
}
