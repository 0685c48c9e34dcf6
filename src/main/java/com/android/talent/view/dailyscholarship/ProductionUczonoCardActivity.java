/*
 * Shows a card for the record whose id arrives in the intent extra "id", lets the user replace the
 * card image with a photo, and shares that image. On start it loads the card data, fills the
 * header image, QR code, title and content, and builds a Share object. A camera or gallery image
 * goes through the system crop at 5:3 into an app-private file, which is uploaded; the returned
 * URL replaces imagePath and the image in shareData. On sharing, a background thread saves the
 * card image locally and hands the path to handler5, which calls the share SDK;
 * mPlatActionListener then reports success to the server or toasts an error. mCurrentPhotoPath is
 * kept across activity recreation so the camera result can still find its file.
 */
package com.android.talent.view.dailyscholarship;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.android.utils.Logger;

import com.android.talent.MyAPP;
import com.android.talent.R;
import com.android.talent.bean.ProductionUczonoCardResult;
import com.android.talent.bean.Share;
import com.android.talent.bean.User;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.AboutAndHelpModelImpl;
import com.android.talent.model.impl.ProductionUczonoCardModelImpl;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.IntentUtil;
import com.android.talent.util.PictureUtils;
import com.android.talent.util.SPCameraUtils;
import com.android.talent.util.ShareUtil;
import com.android.talent.util.ToastUtils;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.widget.Loading;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jakewharton.rxbinding3.view.RxView;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class ProductionUczonoCardActivity extends InitPresenterBaseActivity {

    @BindView(R.id.qmui_prod_card_topbar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.iv_prod_uczo_card)
    ImageView iv_prod_uczo_card;
    @BindView(R.id.ll_prod_uczo_click)
    LinearLayout ll_prod_uczo_click;
    @BindView(R.id.iv_prod_ucz_top)
    ImageView iv_prod_ucz_top;
    @BindView(R.id.tv_prod_uczo_title)
    TextView tv_prod_uczo_title;
    @BindView(R.id.tv_prod_uczo_content)
    TextView tv_prod_uczo_content;
    @BindView(R.id.iv_prod_ucz_cam)
    ImageView iv_prod_ucz_cam;

    /**
     * Passed as settingsCode when opening the app's system settings page; onActivityResult has no
     * case for it, so coming back from settings does not start the camera.
     */
    private int REQUEST_TAKE_PHOTO_PERMISSION1 = 9;
    /**
     * Gallery pick request code. The same value 666 is also a message code for handler5, but the
     * two never meet: one goes through onActivityResult, the other through a Handler.
     */
    private int IMAGE_REQUEST_CODE = 666;
    AlertDialog.Builder builder;
    private RxPermissions mRxPermissions;
    /**
     * Absolute path of the temp file the camera app is told to write into. It is set by
     * createImageFile before the camera starts and read in onActivityResult case 5. It is saved in
     * the instance state because the activity may be recreated while the camera app is in front.
     */
    private String mCurrentPhotoPath = null;
    private User user;
    private String id;
    /**
     * URL of the card image. It is first set from the card request and replaced after a successful
     * upload. The share threads read it when they save the image locally.
     */
    String imagePath = null;
    /**
     * Stays null until the card request succeeds with a result, and the share click does nothing
     * while it is null.
     */
    private Share shareData;
    /**
     * One crop code for images from the camera and one for images from the gallery;
     * onActivityResult treats both the same way.
     */
    private int RESIZE_REQUEST_CODE1 = 7771;
    private int RESIZE_REQUEST_CODE2 = 7772;
    /**
     * file: URI of the crop output, set by resizeImage. It is not saved in the instance state, so
     * it is null after a recreation.
     */
    private Uri headTempFile = null;
    /**
     * Built on the first share tap and reused for later taps.
     */
    private BottomSheetDialog shareDialog;
    /**
     * Created lazily on first use and shared by the upload in showResizeImage2 and the share
     * report in isShareSucces.
     */
    AboutAndHelpModelImpl imp;

    @Override
    protected IPresenter[] getPresenters() {
        // No presenters; this screen calls the model classes directly.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    /**
     * Reads the current user and the record id, sets up the permission helper and top bar, then
     * requests the card. Loading is shown before the request and dismissed in both callbacks.
     */
    @Override
    protected void initViewExceptPresenter() {
        user = MyAPP.getInstance().getUser_2();
        id = getIntent().getStringExtra("id");
        mRxPermissions = new RxPermissions(ProductionUczonoCardActivity.this);
        initTopBar();
        ProductionUczonoCardModelImpl productionUczonoCardModel = new ProductionUczonoCardModelImpl();
        Loading.show(ProductionUczonoCardActivity.this);
        productionUczonoCardModel.createShare(id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(final Object data) {
                Loading.dismiss();
                final ProductionUczonoCardResult productionUczonoCardResult = (ProductionUczonoCardResult) data;
                // A null result leaves the views empty and shareData null, so the share row stays
                // inert.
                if (productionUczonoCardResult != null) {
                    imagePath = productionUczonoCardResult.getCardImg();
                    ImgUtil.loadImg(getApplication(), productionUczonoCardResult.getImgurl(), iv_prod_ucz_top);
                    ImgUtil.loadImg(getApplication(), productionUczonoCardResult.getQrcode(), iv_prod_uczo_card);
                    tv_prod_uczo_title.setText(productionUczonoCardResult.getTitle());
                    tv_prod_uczo_content.setText(productionUczonoCardResult.getContent());
                    // The share carries the card image URL (getCardImg), not the header image URL.
                    shareData = new Share(productionUczonoCardResult.getTitle(), imagePath, productionUczonoCardResult.getUrl());
                }
            }

            @Override
            public void onError(final Object data) {
                Loading.dismiss();
                // The error toast is posted to the UI thread through runOnUiThread; a null error
                // object shows no toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (data != null) {
                            ToastUtils.showShort(getApplication(), data.toString(), 2);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_production_uczono_card);
    }

    private void initTopBar() {
        mTopBar.setTitle("制作财学卡片").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTopBar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.finish();
                    }
                });
    }

    @Override
    protected void initClicks() {
        super.initClicks();
        // throttleFirst passes the first tap and drops any further taps in the next 1000 ms, so a
        // double tap opens one sheet.
        RxView.clicks(iv_prod_ucz_cam).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    showSimpleBottomSheetGrid();
                });
        RxView.clicks(ll_prod_uczo_click).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The card has not loaded yet, so there is nothing to share.
                    if (shareData == null) return;
                    if (shareDialog == null) {
                        shareDialog = ShareUtil.showSimpleBottomSheetGrid(mActivity, shareData, false, new ShareUtil.OnShareItemClickListener() {
                            @Override
                            public void onShareItemClick(View view, int position) {
                                // Positions 0 and 1 are handled; any other position does nothing
                                // here. Each one builds a bitmap from imagePath and saves it off
                                // the main thread, then posts the saved path in message.obj. Code
                                // 555 is handled by handler5 as "Wechat" and 666 as
                                // "WechatMoments".
                                switch (position) {
                                    case 0:
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                String ImagePath = PictureUtils.saveBitmap2(PictureUtils.getBitMBitmap(imagePath));
                                                Message message = new Message();
                                                message.what = 555;
                                                message.obj = ImagePath;
                                                // handler5 was created with the activity, on the
                                                // main thread, so the share SDK call in
                                                // handleMessage runs there and not on this worker
                                                // thread.
                                                handler5.sendMessage(message);
                                            }
                                        }).start();
                                        break;
                                    case 1:
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                String ImagePath = PictureUtils.saveBitmap2(PictureUtils.getBitMBitmap(imagePath));
                                                Message message = new Message();
                                                message.what = 666;
                                                message.obj = ImagePath;
                                                handler5.sendMessage(message);
                                            }
                                        }).start();
                                        break;
                                }
                            }
                        });
                    }
                    shareDialog.show();
                });
    }

    private void showSimpleBottomSheetGrid() {
        // The two grid items carry the tags 0 (camera) and 1 (gallery), which the click handler
        // reads back through itemView.getTag.
        new QMUIBottomSheet.BottomGridSheetBuilder(mActivity)
                .addItem(R.mipmap.ic_camera, "拍照", 0,
                        QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.mipmap.ic_pick_pic, "相册", 1,
                        QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .setAddCancelBtn(true)
                .setSkinManager(QMUISkinManager.defaultInstance(mActivity))
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        int tag = (int) itemView.getTag();
                        switch (tag) {
                            case 0:
                                // Request code 5 matches case 5 in onActivityResult, which picks
                                // up the photo from mCurrentPhotoPath.
                                takePhotoRequestPermission(getApplication(), 5, REQUEST_TAKE_PHOTO_PERMISSION1);
                                break;
                            case 1:
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, IMAGE_REQUEST_CODE);
                                break;
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * Builds a full-width dialog pinned to the bottom from a custom layout, offering the same
     * camera, gallery and cancel choices as the QMUI sheet. Each button also dismisses the dialog.
     */
    private void showDialog() {
        // 1、使用Dialog、设置style
        final Dialog dialog = new Dialog(ProductionUczonoCardActivity.this, R.style.dialog_theme);
        //2、设置布局
        View view = LayoutInflater.from(ProductionUczonoCardActivity.this).inflate(R.layout.camera_photos_window_popup, null);
        TextView camera = view.findViewById(R.id.camera);
        TextView gallery = view.findViewById(R.id.gallery);
        Button cancel = view.findViewById(R.id.cancel);

        Window window = dialog.getWindow();
        // 显示在底部
        window.setGravity(Gravity.BOTTOM);
        // Removing the decor padding lets MATCH_PARENT fill the screen edge to edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置窗口宽度为充满全屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为包裹内容
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        window.setAttributes(wl);
        dialog.setContentView(view);
        dialog.show();

        RxView.clicks(camera).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    takePhotoRequestPermission(ProductionUczonoCardActivity.this, 5, REQUEST_TAKE_PHOTO_PERMISSION1);
                    dialog.dismiss();
                });
        RxView.clicks(gallery).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, IMAGE_REQUEST_CODE);
                    dialog.dismiss();
                });
        RxView.clicks(cancel).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    dialog.dismiss();
                });

    }

    //申请照相机权限
    private void takePhotoRequestPermission(final Context context, final int requestCode, final int settingsCode) {
        // If the permission is already granted, the camera starts at once. Otherwise flag1 holds
        // the value that shouldShowRequestPermissionRationale had before the last request. Trace:
        // on the first ask the rationale is false, so false is stored and the request is made.
        // After one denial the rationale is true, so true is stored on the next ask. If the user
        // then denies with "don't ask again", the rationale becomes false while flag1 is true.
        // That case shows the settings dialog instead of requesting again.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (SPCameraUtils.getInstance(context).getFlag1()) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    builder = new AlertDialog.Builder(this).setIcon(R.mipmap.ic_launcher).setTitle("相机权限").setMessage("是否开启相机权限").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivityForResult(intent, settingsCode);
                            dialogInterface.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                    return;
                }
            }
            SPCameraUtils.getInstance(context).putFlag1(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA));
            // Before Android M the camera permission is granted at install time, so there is
            // nothing to request at runtime.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // RxPermissions emits true only when the permission is granted. On a refusal,
                // nothing happens.
                mRxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted) {
                                // 用户已经同意该权限
                                dispatchTakePictureIntent(requestCode);
                            }
                        });
            } else {
                dispatchTakePictureIntent(requestCode);
            }
        } else {
            dispatchTakePictureIntent(requestCode);
        }

    }

    /**
     * Does nothing when no app can handle ACTION_IMAGE_CAPTURE or the temp file cannot be created.
     * createImageFile sets mCurrentPhotoPath as a side effect. The camera writes the full-size
     * image to the FileProvider URI given as EXTRA_OUTPUT instead of returning a thumbnail. The
     * authority string must match the provider declared for the app.
     */
    private void dispatchTakePictureIntent(int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = createImageFile();

            com.isseiaoki.simplecropview.util.Logger.e(getPackageName() + ".fileprovider");
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(ProductionUczonoCardActivity.this,
                        "com.android.talent.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.putExtra("autofocus", true);
                startActivityForResult(takePictureIntent, requestCode);
            }
        }
    }

    /**
     * Creates a uniquely named file in the app's Pictures directory. createTempFile adds its own
     * random part between prefix and suffix, giving names like JPEG_<millis>_<digits>.jpg. An
     * IOException is printed and turns into a null return, and in that case mCurrentPhotoPath
     * keeps its old value.
     */
    private File createImageFile() {
        // Create an image file name
        long timeStamp = System.currentTimeMillis();
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        com.isseiaoki.simplecropview.util.Logger.e("imagepath" + storageDir);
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
        // Save a file: path for use with ACTION_VIEW intents
        mCurrentPhotoPath = image.getAbsolutePath();
        com.isseiaoki.simplecropview.util.Logger.e("imagepath" + mCurrentPhotoPath);
        return image;
    }

    /**
     * 跳转至拍照、相册或裁剪界面后回来时
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {
            case 5: // 拍照
                // The result code is not checked here. A cancelled camera leaves the temp file
                // empty (length 0), so it is deleted rather than cropped.
                File mImageFile = new File(mCurrentPhotoPath);
                if (mImageFile.length() > 0) {
                    Uri uri = FileProvider.getUriForFile(this, "com.android.talent.fileprovider", mImageFile);
                    resizeImage(uri, RESIZE_REQUEST_CODE1);
                } else {
                    mImageFile.delete();
                }
                break;
            case 7771: // 裁剪
            case 7772:
                // A crop that did not finish, or a null headTempFile because no crop was started
                // in this instance, leaves nothing to upload.
                if (resultCode != RESULT_OK || headTempFile == null) break;
                showResizeImage2(headTempFile);
                break;
            case 666: // 相册
                if (resultCode == RESULT_OK) {
                    if (intent != null) {
                        Uri selectedImage = intent.getData();
                        // Resolves the picked content URI to a file path through the DATA column.
                        // If the query returns no cursor, the URI's own path is used. If the
                        // cursor has no rows, nothing happens. The cursor is closed in both cases.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(selectedImage,
                                filePathColumn, null, null, null);
                        if (cursor == null || cursor.moveToFirst()) {
                            String mGalleryPath;
                            if (cursor != null) {
                                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                mGalleryPath = cursor.getString(columnIndex);

                            } else {
                                mGalleryPath = selectedImage.getPath();
                            }

                            File imageFile = new File(mGalleryPath);
                            if (imageFile.length() > 0) {
                                // The file is wrapped in a FileProvider content URI so the crop
                                // app can read it through the read grant that resizeImage adds.
                                Uri sourceUri = FileProvider.getUriForFile(this, "com.android.talent.fileprovider", imageFile);
                                resizeImage(sourceUri, RESIZE_REQUEST_CODE2);
                            } else {
                                imageFile.delete();
                            }
                        }
                        if (cursor != null) cursor.close();
                    }
                }
                break;
        }
    }

    /**
     * Starts the system crop activity on the given image with a 5:3 aspect and a 900x540 output
     * (900/540 = 5/3). The output goes to a millis-named JPEG in a "caixue" folder under the app's
     * Pictures directory. headTempFile remembers that output as a file: URI so that
     * onActivityResult can upload it. The result comes back under RESIZE_REQUEST_CODE.
     */
    private void resizeImage(Uri uri, int RESIZE_REQUEST_CODE) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("aspectX", 5);
        intent.putExtra("aspectY", 3);
        intent.putExtra("outputX", 900);
        intent.putExtra("outputY", 540);

        //set your folder path and name path
        File tmpFile = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "caixue");
        // mkdir creates only the last folder; its parent is the directory returned by
        // getExternalFilesDir.
        if (!tmpFile.exists()) {
            tmpFile.mkdir();
        }
        String timeStamp = String.valueOf(System.currentTimeMillis());
        headTempFile = Uri.parse("file:///" + tmpFile.getPath() + "/" + timeStamp + ".jpg");
        IntentUtil.putCropOutput(this, intent, new File(tmpFile, timeStamp + ".jpg"), headTempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, RESIZE_REQUEST_CODE);
    }

    /**
     * Uploads the cropped file for the current id. On success the returned card image URL becomes
     * imagePath and, if the card has loaded, the image in shareData, so later shares use the new
     * image. The header then shows the local cropped file.
     */
    private void showResizeImage2(Uri uri) {
        final File file = new File(uri.getPath());
        if (imp == null) {
            imp = new AboutAndHelpModelImpl();
        }
        Loading.show(ProductionUczonoCardActivity.this);
        imp.uploadShareImg(id, file, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                Loading.dismiss();
                final ProductionUczonoCardResult productionUczonoCardResult = (ProductionUczonoCardResult) data;
                imagePath = productionUczonoCardResult.getCardImg();
                // shareData is null when the card request never succeeded; imagePath is still
                // updated.
                if (shareData != null) shareData.setImgurl(imagePath);
                ToastUtils.showShort(mActivity, "图片上传成功", 1);
                ImgUtil.loadImg(mActivity, file, iv_prod_ucz_top);
            }

            @Override
            public void onError(Object data) {
                Loading.dismiss();
                // A null error object shows an empty toast.
                ToastUtils.showShort(mActivity, data != null ? data.toString() : "", 2);
            }
        });
    }

    /**
     * 分享成功后调用分享接口
     */
    private void isShareSucces() {
        // Tells the server that the record was shared, using the type "1" and the current id, and
        // toasts the server's reply. It is called from mPlatActionListener.onComplete.
        if (imp == null) {
            imp = new AboutAndHelpModelImpl();
        }
        Loading.show(ProductionUczonoCardActivity.this);
        imp.shareObj("1", "" + id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                Loading.dismiss();
                ToastUtils.showShort(getApplicationContext(), data.toString(), 1);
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

    /**
     * Turns a saved image path into an image share on the platform named by msg.what. The shown
     * code posts only 555 and 666; 777 and 888 map to "SinaWeibo" and "QQ" the same way. A code
     * with no case builds ShareParams but shares nothing.
     */
    Handler handler5 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShareParams object = new ShareParams();
            String Share_Platform;
            switch (msg.what) {
                case 555://微信
                    Share_Platform = "Wechat";
                    object.setShareType(Platform.SHARE_IMAGE);
                    object.setImagePath((String) msg.obj);
                    JShareInterface.share(Share_Platform, object, mPlatActionListener);
                    break;
                case 666://朋友圈
                    Share_Platform = "WechatMoments";
                    object.setShareType(Platform.SHARE_IMAGE);
                    object.setImagePath((String) msg.obj);
                    JShareInterface.share(Share_Platform, object, mPlatActionListener);
                    break;
                case 777://新浪
                    Share_Platform = "SinaWeibo";
                    object.setShareType(Platform.SHARE_IMAGE);
                    object.setImagePath((String) msg.obj);
                    JShareInterface.share(Share_Platform, object, mPlatActionListener);
                    break;
                case 888://QQ
                    Share_Platform = "QQ";
                    object.setShareType(Platform.SHARE_IMAGE);
                    object.setImagePath((String) msg.obj);
                    JShareInterface.share(Share_Platform, object, mPlatActionListener);
                    break;
            }
        }
    };

    /**
     * Routes the share SDK's outcome: completion reports the share to the server, while error and
     * cancel send a text to handler, which toasts it and dismisses Loading.
     */
    PlatActionListener mPlatActionListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            isShareSucces();
        }

        @Override
        public void onError(Platform platform, int i, int i1, Throwable throwable) {
            if (handler != null) {
                Message msg;
                msg = handler.obtainMessage();
                // The text joins the throwable's message (empty if there is none) and the error
                // code with "---"; for example, a null throwable and code 3 give the prefix
                // followed by "---3".
                msg.obj = "分享失败:" + (throwable != null ? throwable.getMessage() : "") + "---" + i1;
                Logger.dd(TAG, "" + msg.obj);
                handler.sendMessage(msg);
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            if (handler != null) {
                Message msg;
                msg = handler.obtainMessage();
                msg.obj = "分享取消";
                handler.sendMessage(msg);
            }
        }
    };
    /**
     * Shows message.obj as a short toast and dismisses any Loading left open by a share attempt.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            String tip = (String) message.obj;
            Toast.makeText(mActivity, tip, Toast.LENGTH_SHORT).show();
            Loading.dismiss();
        }
    };
}
