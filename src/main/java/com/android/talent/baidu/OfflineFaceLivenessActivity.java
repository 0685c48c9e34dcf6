/*
 * Runs the SDK's face liveness check, then saves the best captured frame as a JPEG and submits it
 * for face verification. onCreate initializes the SDK with a license and a config that asks for
 * mouth and eye actions in random order. The base screen drives the capture and then calls
 * onLivenessCompletion. On success, saveImage writes the frame to a temp file, records its path in
 * bestImagePath, and sends it base64-encoded to loginModel.faceVerify, whose callbacks set the
 * user's auth flag and finish. A dialog from alertText also reports the result and returns the
 * path as the activity result.
 */
package com.android.talent.baidu;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.android.talent.MyAPP;
import com.android.talent.baidu.utils.FaceCropper;
import com.android.talent.bean.User;
import com.android.talent.event.RefreshHomeEvent;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.LoginModelImpl;
import com.android.talent.model.util.UploadImgUtil;
import com.android.talent.util.IntentUtil;
import com.android.talent.util.ToastUtils;
import com.android.talent.view.impl.CertificationActivity;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.idl.facesdk.FaceInfo;
import com.baidu.idl.facesdk.FaceSDK;
import com.baidu.idl.facesdk.FaceTracker;
import com.baidu.ocr.ui.camera.PermissionCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OfflineFaceLivenessActivity extends FaceLivenessActivity {
    /**
     * Request code passed with the camera permission request in permissionCallback.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;
    private static final int PERMISSIONS_EXTERNAL_STORAGE = 801;
    private static final int REQUEST_CODE_PICK_IMAGE = 100;

    private AlertDialog.Builder alertDialog;
    /**
     * Absolute path of the JPEG written by saveImage. It stays null until a save succeeds, gates
     * the success dialog and is returned under "bestimage_path".
     */
    private String bestImagePath;
    private User user;
    private LoginModelImpl loginModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model and user are obtained here so the verify callbacks in saveImage can use them;
        // the dialog builder is reused by every alertText call.
        loginModel = new LoginModelImpl();
        user = MyAPP.getInstance().getUser_2();
        initFaceSDK();
        alertDialog = new AlertDialog.Builder(OfflineFaceLivenessActivity.this);
    }

    /**
     * 初始化FaceSDK
     */
    private void initFaceSDK() {
        // License ID and license file name come from Config; the SDK must be initialized before
        // its config is changed below.
        FaceSDKManager.getInstance().initialize(this, com.android.talent.baidu.Config.licenseID,
                com.android.talent.baidu.Config.licenseFileName);
        setFaceConfig();
    }

    /**
     * 设置FaceSDK配置信息
     */
    private void setFaceConfig() {
        // Takes the SDK's current config, changes it and writes it back, so any setting not
        // touched here keeps its existing value.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        livenessList.add(LivenessTypeEnum.Mouth);
        livenessList.add(LivenessTypeEnum.Eye);
        config.setLivenessTypeList(livenessList);
        // Randomizes the order in which the two actions are requested.
        config.setLivenessRandom(true);
        config.setBlurnessValue(0.5f);
        config.setBrightnessValue(40);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setOcclusionValue(0.5f);
        config.setCheckFaceQuality(true);
        config.setSound(true);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    /**
     * 活体检测完成后调用
     */
    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        // Any non-OK status returns here. Only the three timeout statuses show a dialog; other
        // failures return with no dialog.
        if (status != FaceStatusEnum.OK) {
            if (status == FaceStatusEnum.Error_DetectTimeout
                    ||
                    status == FaceStatusEnum.Error_LivenessTimeout
                    ||
                    status == FaceStatusEnum.Error_Timeout) {
                alertText("检测结果", "活体检测采集超时");
            }
            return;
        }
        // mIsCompletion is a base-class field; the frame is saved and submitted only when it is
        // set.
        if (mIsCompletion) {
            saveImage(base64ImageMap);
            // bestImagePath is set only once the file write in saveImage has succeeded, so a
            // failed write shows no success dialog.
            if (bestImagePath != null) {
                alertText("检测结果", "活体检测成功");
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 保存人脸图片并提交人脸认证
     */
    private void saveImage(HashMap<String, String> images) {
        // Reads the frame stored under "bestImage0" and decodes it from base64 into a bitmap.
        String bestimageBase64 = images.get("bestImage0");
        Bitmap bmp = base64ToBitmap(bestimageBase64);
        try {
            // Creates a uniquely named file in the default temp directory, with prefix "face" and
            // suffix ".jpg".
            File file = File.createTempFile("face", ".jpg");
            FileOutputStream outputStream = new FileOutputStream(file);
            // Compresses at JPEG quality 80 out of 100.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            outputStream.close();
            bestImagePath = file.getAbsolutePath();
            Map<String, String> params = new HashMap<>();
            // Reads the saved file back and base64-encodes it as the "image" request parameter.
            String img = UploadImgUtil.imageToBase64(file);
            params.put("image", img);
            loginModel.faceVerify(params, new IModel.AsyncCallback() {
                @Override
                public void onSuccess(Object result) {
                    // On success the user is marked authenticated (1), the result text is shown,
                    // and a RefreshHomeEvent is posted on the default EventBus before the screen
                    // closes.
                    user.setIs_auth(1);
                    ToastUtils.showShort(getApplicationContext(), (String) result, 0);
                    EventBus.getDefault().post(new RefreshHomeEvent());
                    finish();
                }

                @Override
                public void onError(Object error) {
                    // On error the flag is reset to 0, any message is shown, and
                    // CertificationActivity is opened in place of this screen.
                    user.setIs_auth(0);
                    if (error != null) {
                        ToastUtils.showShort(getApplicationContext(), (String) error, 0);
                    }
                    IntentUtil.startActivity(com.android.talent.baidu.OfflineFaceLivenessActivity.this,CertificationActivity.class);
                    finish();
                }
            });
        } catch (IOException e) {
            // If the write fails, a save-failed toast is shown and the screen closes without a
            // verify request.
            e.printStackTrace();
            ToastUtils.showShort(getApplicationContext(), "人脸图片保存失败", 0);
            finish();
        }
    }


    /**
     * 抠图
     */
    private Bitmap detect(Bitmap image) {
        // Tracked faces are cleared before preparing data, so the results describe only this
        // image; they are cleared again after cropping.
        FaceSDKManager.getInstance().getFaceTracker().clearTrackedFaces();
        // Pixel buffer of width × height ints, filled row by row with a stride equal to the image
        // width.
        int[] argb = new int[image.getHeight() * image.getWidth()];
        image.getPixels(argb, 0, image.getWidth(), 0, 0,
                image.getWidth(), image.getHeight());

        int flag = FaceSDKManager.getInstance().getFaceTracker().prepare_data_for_verify(argb,
                image.getHeight(), image.getWidth(),
                FaceSDK.ImgType.ARGB.ordinal(),
                FaceTracker.ActionType.RECOGNIZE.ordinal());
        FaceInfo[] faces = FaceSDKManager.getInstance().getFaceTracker().get_TrackedFaceInfo();

        Log.i("detect", flag + " faces->" + faces);
        if (faces != null) {
            FaceInfo faceInfo = faces[0];
            // Builds a square box of side mWidth centred on (mCenter_x, mCenter_y). For example,
            // centre (300, 250) with width 200 gives left 200, top 150, right 400, bottom 350.
            int overlap = faceInfo.mWidth;
            int width = faceInfo.mCenter_x;
            int height = faceInfo.mCenter_y;

            int left = width - overlap / 2;
            int top = height - overlap / 2;
            int right = width + overlap / 2;
            int bottom = height + overlap / 2;

            // Clamps the box to the image. For example, centre x 50 with width 200 gives left −50,
            // which becomes 0, so the box can become narrower than it is tall at the edges.
            left = left >= 0 ? left : 0;
            right = right <= image.getWidth() ? right : image.getWidth();
            top = top >= 0 ? top : 0;
            bottom = bottom <= image.getHeight() ? bottom : image.getHeight();
            Rect rect = new Rect(left, top, right, bottom);
            int[] argbBuff = FaceCropper.crop(argb, image.getWidth(), rect);
            // Uses rect.width() as the row stride, so the cropped buffer is read as rows exactly
            // as wide as the crop.
            Bitmap bitmap = Bitmap.createBitmap(argbBuff, 0, rect.width(),
                    rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
            FaceSDKManager.getInstance().getFaceTracker().clearTrackedFaces();
            return bitmap;

        }
        // With no face info array, the original image is returned unchanged.
        return image;
    }


    /**
     * base64转bitmap
     */
    private static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64Utils.decode(base64Data, 2);
        // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 请求相机权限
     */
    private PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public boolean onRequestPermission() {
            ActivityCompat.requestPermissions(OfflineFaceLivenessActivity.this,
                    new String[]{Manifest.permission.CAMERA},
                    PERMISSIONS_REQUEST_CAMERA);
            // Asks for the camera permission and returns false once the request has been made.
            return false;
        }
    };


    /**
     * 弹窗
     */
    private void alertText(final String title, final String text) {
        // Dialogs have to be built and shown on the UI thread, and alertText is reached from the
        // SDK completion callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertDialog.setTitle(title)
                        .setMessage(text)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                // Pressing OK returns RESULT_OK with the saved path, which is null
                                // if nothing was saved (for example after a timeout), and then
                                // finishes.
                                intent.putExtra("bestimage_path", bestImagePath);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }).show();
            }
        });
    }
}
