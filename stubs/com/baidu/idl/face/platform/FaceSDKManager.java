/* Stand-in for Baidu face SDK's FaceSDKManager (com.baidu.idl.face.platform), which no registry
   serves. The SDK runs only under a Baidu licence; this stand-in accepts none, so initialize
   leaves it unlicensed and its tracker finds no faces. */
package com.baidu.idl.face.platform;

import android.content.Context;
import android.util.Log;

import com.baidu.idl.facesdk.FaceTracker;

/**
 * SDK singleton: licence, settings and tracker.
 */
public class FaceSDKManager {

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();
    private final FaceTracker faceTracker = new FaceTracker();
    private boolean licensed;

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /**
     * Checks the licence; it is refused, so the SDK stays unlicensed.
     */
    public void initialize(Context context, String licenseId, String licenseFileName) {
        licensed = false;
        Log.e("FaceSDK", "licence refused: " + licenseId);
    }

    /**
     * Whether a licence was accepted.
     */
    public boolean isLicensed() {
        return licensed;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public FaceTracker getFaceTracker() {
        return faceTracker;
    }
}
