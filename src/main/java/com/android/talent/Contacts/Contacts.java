package com.android.talent.Contacts;

import android.os.Environment;

/**
 * Shared constants. imgPath is the folder that holds local images picked or cropped for upload;
 * file names are appended to it.
 */
public interface Contacts {

    String imgPath = Environment.getExternalStorageDirectory().getPath() + "/talent/";
}
