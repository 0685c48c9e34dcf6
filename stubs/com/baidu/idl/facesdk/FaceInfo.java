/* Stand-in for Baidu face SDK's FaceInfo (com.baidu.idl.facesdk), which no registry serves. */
package com.baidu.idl.facesdk;

/**
 * A tracked face: its box centre and width, in pixels.
 */
public class FaceInfo {
    public int mWidth;
    public int mCenter_x;
    public int mCenter_y;
}
