/* Stand-in for Baidu face SDK's FaceLivenessActivity (com.baidu.idl.face.platform.ui), which no
   registry serves. A liveness session needs the camera and a licensed SDK; the licence is never
   accepted here, so once created the activity reports Error_LicenseFail through
   onLivenessCompletion. */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

/**
 * Liveness screen; subclasses initialise the SDK in onCreate and get the outcome in
 * {@link #onLivenessCompletion}.
 */
public class FaceLivenessActivity extends Activity {

    /**
     * True once a session has finished, whatever its outcome.
     */
    protected boolean mIsCompletion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked after onCreate returns, so the subclass has initialised the SDK by then.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isFinishing() && !mIsCompletion && !FaceSDKManager.getInstance().isLicensed()) {
                onLivenessCompletion(FaceStatusEnum.Error_LicenseFail, "licence refused", null);
            }
        });
    }

    /**
     * The session outcome; base64ImageMap holds the captured images on success, else null.
     */
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        mIsCompletion = true;
    }
}
