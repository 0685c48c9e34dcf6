/*
 * Shows an account settings screen: grouped rows for the avatar, nickname, student number, WeChat
 * id, QR code and signature, filled from the app's current User. Tapping a text row opens
 * ChangeDataActivity for a result, and the request code (11, 22 or 33) decides which row shows the
 * returned text. The avatar row offers camera or gallery. The camera path checks the CAMERA
 * permission and shoots into a temp file. Both paths then pass through the system crop activity
 * into a file whose Uri is kept in headTempFile. onActivityResult moves each stage on by request
 * code, and the cropped file is uploaded, redrawn and announced with a RefreshAvatarEvent.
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
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.android.talent.MyAPP;
import com.android.talent.R;
import com.android.talent.bean.User;
import com.android.talent.event.RefreshAvatarEvent;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.AboutAndHelpModelImpl;
import com.android.talent.presenter.IMeFragPresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.MeFragPresenterImpl;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.IntentUtil;
import com.android.talent.util.SPCameraUtils;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.Utils;
import com.android.talent.view.IMeFragView;
import com.android.talent.view.impl.base.PermissionActivity;
import com.android.talent.widget.Loading;
import com.isseiaoki.simplecropview.util.Logger;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AccountSettingActivity extends PermissionActivity implements View.OnClickListener, IMeFragView {
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.groupListView)
    QMUIGroupListView mGroupListView;


    /**
     * Avatar row; kept as a field so a successful upload or changePicSuc can redraw its right-hand
     * image.
     */
    QMUICommonListItemView item1;
    /**
     * Rows for nickname, WeChat id and signature, kept so onActivityResult can put the edited text
     * into them.
     */
    private QMUICommonListItemView item2,item4,item6;
    private IMeFragPresenter presenter;
    private RxPermissions mRxPermissions;
    User user;
    /**
     * Model that uploads the cropped avatar in showResizeImage2.
     */
    AboutAndHelpModelImpl imp;
    AlertDialog.Builder builder;


    /**
     * 设置图片名称
     */
    private String imgPath1 = "img.jpg";
    /**
     * 设置图片名称
     */
    private String imgName = "img";

    /**
     * 从相机权限设置页返回
     */
    private int REQUEST_TAKE_PHOTO_PERMISSION1 = 9;

    /**
     * 从相册选择
     */
    private int IMAGE_REQUEST_CODE = 0x29A;

    /**
     * 拍照保存的文件路径
     */
    private String mCurrentPhotoPath = null;



    /**
     * 剪切头像返回
     */
    private int RESIZE_REQUEST_CODE1 = 7771;
    /**
     * The two crop codes tell camera crops (7771) from gallery crops (7772). onActivityResult
     * handles both the same way.
     */
    private int RESIZE_REQUEST_CODE2 = 7772;

    /**
     * 上传头像，保存文件的基路径
     */
    private Uri headTempFile = null;

    private HashMap<String, String> photpMap;

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected IPresenter[] getPresenters() {
       // Assigns the presenter field inside the array so that onInitPresenters, which calls
       // presenter.init, finds it set.
       return new IPresenter[]{presenter = new MeFragPresenterImpl()};
    }

    @Override
    protected void onInitPresenters() {
        presenter.init(this);

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the user on every resume, so the extras sent to ChangeDataActivity carry the
        // latest values.
        user=MyAPP.getInstance().getUser_2();
    }

    @Override
    protected void initViewExceptPresenter() {
        initTopBar();
        // Created here, before any avatar tap, because the camera permission request in
        // takePhotoRequestPermission subscribes through it.
        mRxPermissions = new RxPermissions(this);
        imp=new AboutAndHelpModelImpl();
        // Must be loaded before initGroupListView, which reads the user's fields to fill the rows.
        user=MyAPP.getInstance().getUser_2();
        initGroupListView();
        checkPermissions();
    }

    @Override
    protected boolean isGetUser() {
        return true;
    }

    private void initGroupListView(){

        // One listener for all rows. It tells rows apart by their label text, so changing a label
        // passed to createItemView also changes which branch runs.
        View.OnClickListener listener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!(v instanceof QMUICommonListItemView)){
                    return;
                }
                QMUICommonListItemView mItem=(QMUICommonListItemView) v;
                CharSequence str=mItem.getText();
                if(str.equals("微信二维码")){
                    // Goes on only when Utils.isFastClick() returns true. The avatar branch does
                    // not make this check.
                    if(!Utils.isFastClick()){
                        return;
                    }
                    IntentUtil.startActivity(mActivity,WeChatQRCodeActivity.class);
                }else if(str.equals("头像")){
                    showSimpleBottomSheetGrid();
                }else{
                    if(!Utils.isFastClick()){
                        return;
                    }
                    // The same request code is sent both as the ChangeDataType extra and to
                    // startActivityForResult. For example, the nickname row sends 11, and the
                    // result with code 11 updates item2.
                    Intent intent=new Intent(mActivity, ChangeDataActivity.class);
                    if(str.equals("昵称")){
                        intent.putExtra("ChangeDataType",11);
                        intent.putExtra("ChangeDataData",""+user.getName());
                        startActivityForResult(intent,11);
                    }
                    if(str.equals("微信号")){
                        intent.putExtra("ChangeDataType",22);
                        intent.putExtra("ChangeDataData",""+user.getWechat());
                        startActivityForResult(intent,22);
                    }
                    if(str.equals("个性签名")){
                        intent.putExtra("ChangeDataType",33);
                        intent.putExtra("ChangeDataData",""+user.getSignature());
                        startActivityForResult(intent,33);
                    }
                }
            }
        };

        item1=mGroupListView.createItemView("头像");
        // Draws the user's head image at 39 by 39 to the right of the detail text. The
        // single-space detail text gives that drawable a view to sit on.
        ImgUtil.setDrawableRight(mActivity,item1.getDetailTextView(),39,39,user.getHeadimg());
        item1.setDetailText(" ");
        item1.setTipPosition(1);
        item1.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);

        item2=mGroupListView.createItemView("昵称");
        item2.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        item2.setDetailText(""+user.getName());

        QMUICommonListItemView item3=mGroupListView.createItemView("财学号");
        item3.setDetailText(""+user.getStudent_no());

        item4=mGroupListView.createItemView("微信号");
        item4.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        item4.setDetailText(""+user.getWechat());

        QMUICommonListItemView item5=mGroupListView.createItemView("微信二维码");
        ImgUtil.setDrawableRight(mActivity,R.mipmap.ic_me_qrcode,item5.getDetailTextView(),18,18);
        item5.setDetailText(" ");
        item5.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);

        item6=mGroupListView.createItemView("个性签名");
        // No empty-string prefix here, unlike the other rows, so the signature value is passed as
        // it is.
        item6.setDetailText(user.getSignature());
        item6.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);

        QMUIGroupListView.Section section=QMUIGroupListView.newSection(mActivity)
                .addItemView(item1,listener)
                .addItemView(item2,listener)
                .addItemView(item3,listener)
                .addItemView(item4,listener)
                .addItemView(item5,listener);
        section.addTo(mGroupListView);

        QMUIGroupListView.Section section2=QMUIGroupListView.newSection(mActivity)
                .addItemView(item6,listener);
        section2.addTo(mGroupListView);
    }


    private void showSimpleBottomSheetGrid() {
        new QMUIBottomSheet.BottomGridSheetBuilder(mActivity)
                .addItem(R.mipmap.ic_camera, "拍照", 0, 0)
                .addItem(R.mipmap.ic_pick_pic, "相册", 1, 0)
                .setAddCancelBtn(true)
                .setSkinManager(QMUISkinManager.defaultInstance(mActivity))
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        // The tag is the third argument given to addItem above: 0 for the camera
                        // item and 1 for the gallery item.
                        int tag = (int) itemView.getTag();
                        switch (tag) {
                            case 0:
                                // Request code 5 is the camera result that onActivityResult then
                                // sends to cropping. The settings code is used only if the app
                                // settings page is opened.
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
     * 照片获取权限
     */
    private void takePhotoRequestPermission(final Context context, final int requestCode, final int settingsCode) {
        // When the permission is already granted, the camera opens at once without any stored flag
        // being read or written.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            /**
             * 如果已经同意授权
             */
            dispatchTakePictureIntent(requestCode);
        } else {
            /**
             * 弹框提醒用户是为什么要获取此权限
             */
            if (SPCameraUtils.getInstance(context).getFlag1()) {
                // The stored flag holds the rationale answer from the last request. If it was true
                // and the system now gives false, further runtime requests show no prompt, so the
                // user is sent to the app details settings page instead.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    builder = new AlertDialog.Builder(this)
                            .setIcon(R.mipmap.ic_launcher)
                            .setTitle("相机权限")
                            .setMessage("是否开启相机权限")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Uri packageURI = Uri.parse("package:" + getPackageName());  // 此值必须是该包名，否则只能打开设置界面
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                    startActivityForResult(intent, settingsCode);  // 设置完成后返回到原来的界面
                                    dialogInterface.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    this.builder = builder;
                    builder.create().show();
                    return;
                }
            }
            /**
             * 记录选择以后的状态
             */
            SPCameraUtils.getInstance(context).putFlag1(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA));
            // Runtime permissions exist from API 23. On older systems the install-time grant is
            // relied on and the camera starts directly.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // RxPermissions emits true only when CAMERA is granted; otherwise nothing is
                // launched.
                mRxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                        	if (!granted) return;
                            dispatchTakePictureIntent(requestCode);
                        });
            } else {
                dispatchTakePictureIntent(requestCode);
            }
        }
    }

    /**
     * 拍照
     * @param requestCode
     */
    private void dispatchTakePictureIntent(final int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 确保有摄像机能处理这个意图
        if (takePictureIntent.resolveActivity(getPackageManager()) == null) {
            return;
        } else {
            File photoFile = createImageFile();
            Logger.e(getPackageName() + ".fileprovider");
            if (photoFile == null) {
                return;
            } else {
                // The camera app gets a content Uri rather than a file path. The authority must
                // match the FileProvider declared for the app, or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.android.talent.fileprovider",
                        photoFile);//android 7.0以上需要进行这一步的转换
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.putExtra("autofocus", true);
                startActivityForResult(takePictureIntent, requestCode);
            }
        }
    }

    /**
     * 创建拍照完以后需要存储的位置
     *
     * @return
     */
    private File createImageFile() {
        // Create an image file name
        long timeStamp = System.currentTimeMillis();
        // For a timestamp of 123 the file is named "JPEG_123_", then digits that createTempFile
        // adds, then ".jpg", so repeated shots do not overwrite each other.
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Logger.e("imagepath" + storageDir);
        File image = null;
        try {
            // createTempFile creates an empty file right away. An unused shot therefore leaves a
            // zero-length file, which case 5 deletes.
            image = File.createTempFile(imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (image == null) {
            return null;
        }
        // Stored in a field because the camera result carries no path of its own. Case 5 rebuilds
        // the File from this value.
        mCurrentPhotoPath = image.getAbsolutePath();
        Logger.e("imagepath" + mCurrentPhotoPath);
        return image;
    }






    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results, such as a cancelled camera or crop, skip every case and go straight to
        // super.
        if (resultCode == RESULT_OK) {
            // 图像保存到文件中
            switch (requestCode) {
                case 5:
                    File file2 = new File(mCurrentPhotoPath);
                    // A zero-length file means the camera wrote nothing into the placeholder, so
                    // it is removed instead of being cropped.
                    if (file2.length() > 0) {
                        Uri uri2 = FileProvider.getUriForFile(this,
                                "com.android.talent.fileprovider",
                                file2);
                        resizeImage(uri2, RESIZE_REQUEST_CODE1);
                    } else {
                        file2.delete();
                    }
                    break;
                // Gallery pick from showSimpleBottomSheetGrid. The picked content Uri is passed to
                // the crop activity, and a null intent is ignored.
                case 666:
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            Uri uri3 = data.getData();
                            resizeImage(uri3, RESIZE_REQUEST_CODE2);
                        }
                    }
                    break;
                case 7771:
                    // Both crop codes upload the file resizeImage chose, not data returned by the
                    // crop app, because return-data is false.
                    if (headTempFile != null) {
                        showResizeImage2(headTempFile);
                    }
                    break;
                case 7772:
                    if (headTempFile != null) {
                        showResizeImage2(headTempFile);
                    }
                    break;
                case 11:
                    // The edited text comes back in the "data" extra, and the request code picks
                    // the row it updates.
                    item2.setDetailText(""+data.getStringExtra("data"));
                    break;
                case 22:
                    item4.setDetailText(""+data.getStringExtra("data"));
                    break;
                case 33:
                    item6.setDetailText(data.getStringExtra("data"));
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void initTopBar() {
        mTopBar.setTitle("账号设置").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTopBar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }


    @Override
    public void onError(String msg) {
        super.onError(msg);
        // The second argument is the same mode that the upload error path passes to
        // ToastUtils.showShort.
        Toast(msg,2);
    }

    @Override
    public void showUser(User user) {
        // Replaces the cached user, so later taps and the avatar upload work on the object the
        // presenter delivered.
        this.user=user;
    }

    @Override
    public void changePicSuc(String imgPath) {
        ImgUtil.setDrawableRight(mActivity,item1.getDetailTextView(),39,39,imgPath);
    }

    @Override
    protected int getPermissionType() {
        return 2;
    }


    /**
     * 打开系统剪裁界面
     */
    private void resizeImage(Uri uri, int resizeCode) {
        // Asks an external app for a 1:1 crop scaled to 400 by 400 JPEG. The read grant lets it
        // open the FileProvider or gallery Uri it is given.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // aspectX aspectY 是宽/高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽/高
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        // Crop outputs go into a "head" subfolder of the app's pictures directory. It is created
        // on first use, and each crop gets a new name from the current time in milliseconds.
        File file = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "head");
        if (file.exists()) {
        } else {
            file.mkdir();
        }
        String filename = String.valueOf(System.currentTimeMillis());
        // The file Uri is kept so onActivityResult can find the output. IntentUtil.putCropOutput
        // gets both the File and this Uri for the output extra.
        headTempFile = Uri.parse("file:///" + file.getPath() + "/" + filename + ".jpg");
        IntentUtil.putCropOutput(this, intent, new File(file, filename + ".jpg"), headTempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, resizeCode);
    }

    /**
     * 裁剪图片之后，上传图片操作
     * 上传头像
     */
    private void showResizeImage2(Uri uri) {
        // Returns before showing the loading dialog when there is no file or the crop left it
        // empty, so no upload starts.
        if (uri == null) return;
        File file = new File(uri.getPath());
        if (file.length() <= 0) return;
        //更换头像
        Loading.show(this);
        // Uploads the cropped file under the "headimg" field. Both callbacks dismiss the loading
        // dialog that was shown just before.
        imp.editInfo("headimg", file, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                Loading.dismiss();
                // The success payload is treated as the new head image string. It is stored on the
                // user and then used to redraw the avatar row.
                String headImg = (String)object;
                //更换成功
                ToastUtils.showShort(mActivity,"头像上传成功",1);
                user.setHeadimg(headImg);
                ImgUtil.setDrawableRight(mActivity,item1.getDetailTextView(),39,39,user.getHeadimg());
                // Tells other subscribers that the avatar changed, so screens outside this
                // activity can reload it.
                EventBus.getDefault().post(new RefreshAvatarEvent());
            }
            @Override
            public void onError(Object object) {
                Loading.dismiss();
                ToastUtils.showShort(mActivity,object != null ? object.toString() : "", 2);
            }
        });

    }
}
