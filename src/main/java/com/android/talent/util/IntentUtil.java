/*
 * Launches activities and prepares crop intents. The request-code overloads forward to the
 * Activity or Fragment so the result returns to that caller's onActivityResult, with 1 as the
 * default code. The class-based overloads build an explicit intent, optionally with one string
 * extra. putCropOutput picks how a crop app receives its output location depending on the running
 * Android version.
 */
package com.android.talent.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class IntentUtil {
    private static transient /* synthetic */ boolean[] $jacocoData;

    public IntentUtil() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Request code 1 is fixed here; callers that must tell several launches apart in
     * onActivityResult need the overloads taking a code.
     */
    public static void startActivityForResult(Activity context, Intent i1) {
        boolean[] $jacocoInit = $jacocoInit();
        context.startActivityForResult(i1, 1);
        $jacocoInit[1] = true;
    }

    /**
     * Going through the Fragment routes the result to the Fragment's own onActivityResult rather
     * than only the host Activity's.
     */
    public static void startActivityForResult(Fragment context, Intent i1) {
        boolean[] $jacocoInit = $jacocoInit();
        context.startActivityForResult(i1, 1);
        $jacocoInit[2] = true;
    }

    public static void startActivityForResult(Activity context, Intent i1, int code) {
        boolean[] $jacocoInit = $jacocoInit();
        context.startActivityForResult(i1, code);
        $jacocoInit[3] = true;
    }

    public static void startActivityForResult(Fragment context, Intent i1, int code) {
        boolean[] $jacocoInit = $jacocoInit();
        context.startActivityForResult(i1, code);
        $jacocoInit[4] = true;
    }

    public static void startActivity(Context mContext, Class<?> cls) {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(mContext, cls);
        $jacocoInit[5] = true;
        mContext.startActivity(intent);
        $jacocoInit[6] = true;
    }

    /**
     * The started activity reads the value back with getStringExtra(key).
     */
    public static void startActivity(Context mContext, Class<?> cls, String key, String type) {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(mContext, cls);
        $jacocoInit[7] = true;
        intent.putExtra(key, type);
        $jacocoInit[8] = true;
        mContext.startActivity(intent);
        $jacocoInit[9] = true;
    }

    /**
     * Points a crop intent at file for its output. From Android 10 another app cannot write into
     * this app's folder, so the crop app gets a content URI for file with write access; before
     * that it gets fileUri, which names the same file.
     */
    public static void putCropOutput(Context context, Intent intent, File file, Uri fileUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The authority must match a FileProvider declared for this app, and getUriForFile
            // throws IllegalArgumentException when file lies outside that provider's configured
            // paths.
            Uri outUri = FileProvider.getUriForFile(context, "com.android.talent.fileprovider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
            // Grant flags apply to the intent's data and ClipData URIs, not to extras, so the URI
            // is repeated as ClipData for the crop app to gain write access.
            intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outUri));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        }
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        boolean[] probes = Offline.getProbes(7200928903935594257L, "com/android/talent/util/IntentUtil", 10);
        $jacocoData = probes;
        return probes;
    }
}
