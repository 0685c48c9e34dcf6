/* Stand-in for WeBank face verification's FaceVerifyStatus (com.webank.facelight.ui), which no
   registry serves. */
package com.webank.facelight.ui;

/**
 * Verification settings.
 */
public class FaceVerifyStatus {

    private FaceVerifyStatus() {
    }

    /**
     * Liveness check mode.
     */
    public enum Mode {
        MIDDLE, REFLECTION
    }
}
