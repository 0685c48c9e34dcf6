/* Stand-in for WeBank face verification's WbCloudFaceVerifySdk (com.webank.facelight.tools),
   which no registry serves. Verification is an outside, licensed service that is not reachable
   here: the login always fails, so no verification can start. */
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.Serializable;

/**
 * SDK entry point; answers on the main thread.
 */
public class WbCloudFaceVerifySdk {

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private static final String DOMAIN_LOGIN = "WBFaceErrorDomainLoginServer";

    private final Handler main = new Handler(Looper.getMainLooper());

    private WbCloudFaceVerifySdk() {
    }

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /**
     * Reports a login failure: the verification service and its licence are not available.
     */
    public void initSdk(Context context, Bundle data, WbCloudFaceVeirfyLoginListner listener) {
        main.post(() -> listener.onLoginFailed(serviceUnavailable()));
    }

    /**
     * Reports a failed verification, since no login has succeeded.
     */
    public void startWbFaceVeirifySdk(Context context, WbCloudFaceVeirfyResultListener listener) {
        main.post(() -> listener.onFinish(
                new WbFaceVerifyResult(false, null, null, null, null, serviceUnavailable())));
    }

    private static WbFaceError serviceUnavailable() {
        return new WbFaceError(DOMAIN_LOGIN, "-1", "face verification service unavailable",
                "licence not accepted");
    }

    /**
     * The caller's identifiers for one verification, passed in the bundle under "inputData".
     */
    public static class InputData implements Serializable {

        private final String faceId;
        private final String agreementNo;
        private final String openApiAppId;
        private final String openApiAppVersion;
        private final String openApiNonce;
        private final String openApiUserId;
        private final String openApiSign;
        private final FaceVerifyStatus.Mode verifyMode;
        private final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId,
                         String openApiAppVersion, String openApiNonce, String openApiUserId,
                         String openApiSign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
