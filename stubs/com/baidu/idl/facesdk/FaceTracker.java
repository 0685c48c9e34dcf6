/* Stand-in for Baidu face SDK's FaceTracker (com.baidu.idl.facesdk), which no registry serves.
   Detection runs only under an accepted licence, which this stand-in never has: every frame is
   refused and no face is tracked. */
package com.baidu.idl.facesdk;

/**
 * Face detection on image buffers.
 */
public class FaceTracker {

    /** Result code of a frame refused for want of a licence. */
    private static final int LICENSE_REFUSED = -1;

    /**
     * What a frame is prepared for.
     */
    public enum ActionType {
        RECOGNIZE
    }

    public void clearTrackedFaces() {
    }

    /**
     * Returns a status code; the frame is refused since no licence was accepted.
     */
    public int prepare_data_for_verify(int[] argb, int rows, int cols, int imgType, int actionType) {
        return LICENSE_REFUSED;
    }

    /**
     * The faces found in the last frame: null, none were tracked.
     */
    public FaceInfo[] get_TrackedFaceInfo() {
        return null;
    }
}
