/* Stand-in for Baidu face SDK's FaceSDK (com.baidu.idl.facesdk), which no registry serves: only
   its image type codes. */
package com.baidu.idl.facesdk;

/**
 * Native SDK constants.
 */
public class FaceSDK {

    private FaceSDK() {
    }

    /**
     * Pixel layout of an image buffer.
     */
    public enum ImgType {
        ARGB
    }
}
