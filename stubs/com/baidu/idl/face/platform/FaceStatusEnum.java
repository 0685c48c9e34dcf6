/* Stand-in for Baidu face SDK's FaceStatusEnum (com.baidu.idl.face.platform), which no registry
   serves. */
package com.baidu.idl.face.platform;

/**
 * Outcome of a liveness session.
 */
public enum FaceStatusEnum {
    OK,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout,
    /** The SDK's licence was not accepted, so no detection ran. */
    Error_LicenseFail
}
