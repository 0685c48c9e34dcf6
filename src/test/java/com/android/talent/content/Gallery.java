/*
 * Serves image rows from a static list of JPEG files. withPhotos writes fresh files, registers the
 * provider under MediaStore's authority and returns one content Uri per file. query maps those
 * Uris back to file paths, and cropInto copies the first file into a crop output. All three share
 * the list, so withPhotos must run before the other two, and each call replaces the previous
 * call's photos.
 */
package com.android.talent.content;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The device's photo gallery as the tests need it: a MediaStore provider over image files the test
 * puts there, answering the ids and file paths the gallery and picker apps hand out.
 */
public class Gallery extends ContentProvider {

    /**
     * Index i holds the photo whose id is i + 1.
     */
    private static final List<File> photos = new ArrayList<>();

    /** Installs the gallery with that many fresh photos and returns their content Uris. */
    static List<Uri> withPhotos(int count) {
        photos.clear();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        List<Uri> uris = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Files go under the app's external DCIM directory and are named by index, so a later
            // call overwrites an earlier call's files.
            File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DCIM), "photo" + i + ".jpg");
            file.getParentFile().mkdirs();
            writeJpeg(file, i);
            photos.add(file);
            // Ids start at 1, so photo0 is .../images/media/1.
            uris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 1));
        }
        return uris;
    }

    /** What a crop app does: writes the picture to the output the caller asked for. */
    static void cropInto(Uri output) throws IOException {
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            // This always copies the first photo, whatever was picked; with an empty list, get(0)
            // throws IndexOutOfBoundsException.
            Files.copy(photos.get(0).toPath(), out);
        }
    }

    private static void writeJpeg(File file, int shade) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Each photo gets its own colour: shade 0 gives rgb(0, 120, 200) and shade 1 gives rgb(40,
        // 120, 200).
        bitmap.eraseColor(Color.rgb(40 * shade, 120, 200));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A write failure fails the test at once instead of leaving a missing file.
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
        // The collection Uri external/images/media has three path segments. A fourth segment marks
        // a single item, whose id filters the rows, while -1 keeps every row.
        long only = uri.getPathSegments().size() > 3 ? ContentUris.parseId(uri) : -1;
        // Rows come newest first: with two photos, the full query lists id 2 and then id 1.
        for (int i = photos.size() - 1; i >= 0; i--) {
            if (only < 0 || only == i + 1) {
                cursor.addRow(new Object[]{i + 1, photos.get(i).getAbsolutePath()});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
