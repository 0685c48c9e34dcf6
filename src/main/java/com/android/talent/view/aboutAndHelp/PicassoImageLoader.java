/*
 * Adapts Glide to the image picker's ImageLoader interface so the picker can draw thumbnails, and
 * adds two static helpers that work through the content resolver: one decodes a content URI into a
 * Bitmap, the other turns a file path into a MediaStore image URI. The class keeps no state, so
 * the helpers can be called from anywhere with a Context.
 */
package com.android.talent.view.aboutAndHelp;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;
import java.io.FileDescriptor;

/**
 * 选择图片使用到的图片加载类
 */
public class PicassoImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, Uri path, ImageView imageView, int width, int height) {
        // The width and height arguments are not used, so Glide sizes the image from the target
        // view, and the memory cache is bypassed on every load.
        Glide.with(activity)//
            .load(path)//
            .skipMemoryCache(true)//不使用缓存
            .into(imageView);
    }

    /**
     * Left empty because displayImage never writes to Glide's memory cache.
     */
    @Override
    public void clearMemoryCache() {
    }

    /**
     * Opens the URI read-only and decodes the whole image at full resolution; any exception, such
     * as a missing URI, is printed and null is returned.
     */
    public static Bitmap getBitmapFromUri(Context activity, Uri imgUrl) {Bitmap image;
        try {
            ParcelFileDescriptor parcelFileDescriptor = activity.getContentResolver().openFileDescriptor(imgUrl, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return image;
    }

    public static Uri getImageContentUri(Context context, String path) {
        Cursor cursor = context.getContentResolver().query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            new String[] { MediaStore.Images.Media._ID },
            MediaStore.Images.Media.DATA + "=? ",
            new String[] { path }, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        }
        // Reached when the query returned no row, so the cursor still needs closing here.
        if (cursor != null) {
            cursor.close();
        }
        if (new File(path).exists()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, path);
            return context.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            return null;
        }
    }
}
