/* Stand-in for ImagePicker's ImageLoader (com.lzy.imagepicker.loader), which no registry serves. */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads picker thumbnails; the app supplies it.
 */
public interface ImageLoader {

    void displayImage(Activity activity, Uri uri, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
