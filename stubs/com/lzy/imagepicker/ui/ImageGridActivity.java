/* Stand-in for ImagePicker's ImageGridActivity (com.lzy.imagepicker.ui), which no registry
   serves: without a grid of its own it picks the newest images of the device's MediaStore, up to
   the select limit, and returns them. */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Answers ImagePicker.RESULT_CODE_ITEMS with EXTRA_RESULT_ITEMS, or RESULT_CANCELED when there
 * is no image.
 */
public class ImageGridActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ImageItem> items = newestImages(ImagePicker.getInstance().getSelectLimit());
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
            setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        }
        finish();
    }

    private ArrayList<ImageItem> newestImages(int limit) {
        ArrayList<ImageItem> items = new ArrayList<>();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = getContentResolver().query(images,
                new String[]{MediaStore.Images.Media._ID}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && items.size() < limit && cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.uri = ContentUris.withAppendedId(images, cursor.getLong(0));
                items.add(item);
            }
        } catch (SecurityException e) {
            // Without read permission for the media store there is nothing to pick.
        }
        return items;
    }
}
