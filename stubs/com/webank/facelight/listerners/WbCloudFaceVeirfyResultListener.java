/* Stand-in for WeBank face verification's result listener (com.webank.facelight.listerners),
   which no registry serves. */
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceVerifyResult;

/**
 * Receives the verification outcome.
 */
public interface WbCloudFaceVeirfyResultListener {

    void onFinish(WbFaceVerifyResult result);
}
