/* Stand-in for WeBank face verification's login listener (com.webank.facelight.listerners),
   which no registry serves. */
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceError;

/**
 * Outcome of the SDK login.
 */
public interface WbCloudFaceVeirfyLoginListner {

    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
