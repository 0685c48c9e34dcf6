/* Stand-in for ImagePicker's CropImageView (com.lzy.imagepicker.view), which no registry serves:
   only its crop-shape enum is used. */
package com.lzy.imagepicker.view;

/**
 * Crop frame settings.
 */
public class CropImageView {

    private CropImageView() {
    }

    /**
     * Shape of the crop frame.
     */
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
