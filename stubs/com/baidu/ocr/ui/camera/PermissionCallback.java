/* Stand-in for Baidu OCR UI's PermissionCallback (com.baidu.ocr.ui.camera), which no registry
   serves. */
package com.baidu.ocr.ui.camera;

/**
 * Asked to request the camera permission; returns whether it is already granted.
 */
public interface PermissionCallback {
    boolean onRequestPermission();
}
