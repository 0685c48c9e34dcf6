/*
 * Static helpers for taking, shrinking, rotating, saving and downloading photos on Android, plus a
 * one-button alert dialog. startCamera creates an empty timestamped JPEG under external storage
 * and asks a camera app to fill it. getSmallBitmap, ratio and ratio2 decode images with a sample
 * factor so large photos load at reduced size. compressImage and compressImage1 lower JPEG quality
 * in steps of 10 to meet a size budget, write the bytes to app-specific storage and recycle the
 * bitmap they encoded. Every method first fetches a shared boolean array of JaCoCo coverage
 * probes, created on first use, and marks the spots it reaches.
 */
package com.android.talent.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CameraAndSubmitPictureUtils {
    /**
     * Probe array shared by all methods of this class; it is null until the first $jacocoInit call
     * fills it from Offline.getProbes, after which each index is set to true when its spot in the
     * code runs. Being transient keeps it out of serialization.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Only marks probe 0; the class holds no instance state to set up.
     */
    public CameraAndSubmitPictureUtils() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Builds the target path <external storage>/zzyimage/<timestamp>.jpg and starts the capture
     * activity; the result arrives in the activity's onActivityResult under the given request
     * code. The path is not returned to the caller and appears only in the log lines below.
     */
    public static void startCamera(Activity activity, int code) {
        boolean[] $jacocoInit = $jacocoInit();
        // The folder and any missing parents are created when absent, so the file creation further
        // down has a directory to write into.
        File filePath = new File(Environment.getExternalStorageDirectory(), "zzyimage");
        $jacocoInit[1] = true;
        if (filePath.exists()) {
            $jacocoInit[2] = true;
        } else {
            $jacocoInit[3] = true;
            filePath.mkdirs();
            $jacocoInit[4] = true;
        }
        // The pattern gives a 14-digit name precise to the second, so two calls within the same
        // second resolve to the same file, which is then reused because it already exists.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        $jacocoInit[5] = true;
        String currentImageName = sdf.format(new Date());
        $jacocoInit[6] = true;
        File currentImageFile = new File(filePath, currentImageName + ".jpg");
        $jacocoInit[7] = true;
        Log.e("IdentityAuthenticationInlandFragment", currentImageFile.toString());
        $jacocoInit[8] = true;
        Log.e("IdentityAuthenticationInlandFragment", currentImageFile.getName());
        $jacocoInit[9] = true;
        Log.e("IdentityAuthenticationInlandFragment", currentImageFile.getAbsolutePath());
        $jacocoInit[10] = true;
        Log.e("IdentityAuthenticationInlandFragment", currentImageFile.getPath());
        $jacocoInit[11] = true;
        Log.e("IdentityAuthenticationInlandFragment", currentImageFile.getParent());
        $jacocoInit[12] = true;
        Log.e("IdentityAuthenticationInlandFragment", String.valueOf(Uri.fromFile(currentImageFile)));
        $jacocoInit[13] = true;
        Log.e("IdentityAuthenticationInlandFragment", String.valueOf(Environment.getExternalStorageDirectory()));
        $jacocoInit[14] = true;
        // An empty file is created when absent; an IOException here is only printed, and the
        // camera is still launched with the same path.
        if (currentImageFile.exists()) {
            $jacocoInit[15] = true;
        } else {
            try {
                $jacocoInit[16] = true;
                currentImageFile.createNewFile();
                $jacocoInit[17] = true;
            } catch (IOException e) {
                $jacocoInit[18] = true;
                e.printStackTrace();
                $jacocoInit[19] = true;
            }
        }
        Intent openCameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        $jacocoInit[20] = true;
        // The "output" extra is the standard key telling the capture activity where to write the
        // full-size picture, instead of returning only a thumbnail.
        openCameraIntent.putExtra("output", Uri.fromFile(currentImageFile));
        $jacocoInit[21] = true;
        // The media-scan broadcast is sent before the camera starts, so it refers to the file as
        // it exists at that moment.
        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(currentImageFile)));
        $jacocoInit[22] = true;
        activity.startActivityForResult(openCameraIntent, code);
        $jacocoInit[23] = true;
    }

    /**
     * Encodes at quality 100, then while the result is over the 100 KB limit and quality is above
     * 10 it re-encodes 10 points lower, giving qualities 100, 90, ... down to 10 at the lowest.
     * The bytes go to fileName. It returns the same bitmap it was given, not a re-decoded one, or
     * null when opening or writing the file throws.
     */
    private Bitmap compressImage(Bitmap bitmap, String fileName) {
        boolean[] $jacocoInit = $jacocoInit();
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            $jacocoInit[24] = true;
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            $jacocoInit[25] = true;
            int options = 100;
            // Integer division means the loop stops once length/1024 is 100 or less, so data up to
            // 103423 bytes passes. Quality 10 is the floor because the loop stops once options is
            // no longer above 10.
            while (baos.toByteArray().length / 1024 > 100 && options > 10) {
                $jacocoInit[26] = true;
                baos.reset();
                options -= 10;
                $jacocoInit[27] = true;
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                $jacocoInit[28] = true;
            }
            FileOutputStream fos = new FileOutputStream(fileName);
            $jacocoInit[29] = true;
            fos.write(baos.toByteArray());
            $jacocoInit[30] = true;
            fos.flush();
            $jacocoInit[31] = true;
            fos.close();
        } catch (IOException e) {
            $jacocoInit[33] = true;
            e.printStackTrace();
            $jacocoInit[34] = true;
            return null;
        }
        $jacocoInit[32] = true;
        return bitmap;
    }

    /**
     * Reads outWidth and outHeight, which a bounds-only decode must have filled first. It returns
     * 1 when the image fits within both limits. Otherwise it rounds each side's ratio to the
     * request and keeps the smaller one, so neither side drops far below its request. Example:
     * 4000x3000 with a request of 800x480 gives widthRatio round(5.0)=5 and heightRatio
     * round(6.25)=6, and 5 is returned.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        boolean[] $jacocoInit = $jacocoInit();
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // Scaling starts if either side exceeds its request. Only the case where both fit takes
        // the early return of 1.
        if (height > reqHeight) {
            $jacocoInit[35] = true;
        } else if (width <= reqWidth) {
            $jacocoInit[36] = true;
            $jacocoInit[42] = true;
            return 1;
        } else {
            $jacocoInit[37] = true;
        }
        // Float division before rounding keeps fractions: a height of 700 against 600 gives 1.17,
        // which rounds to 1, so a slightly oversized side alone leads to no subsampling.
        int heightRatio = Math.round((float) height / reqHeight);
        $jacocoInit[38] = true;
        int widthRatio = Math.round((float) width / reqWidth);
        if (heightRatio < widthRatio) {
            $jacocoInit[39] = true;
            inSampleSize = heightRatio;
        } else {
            $jacocoInit[40] = true;
            inSampleSize = widthRatio;
        }
        $jacocoInit[41] = true;
        $jacocoInit[42] = true;
        return inSampleSize;
    }

    /**
     * Decodes in two passes on one Options object. The first pass, with inJustDecodeBounds set,
     * loads no pixels and only fills the out-dimensions that calculateInSampleSize reads. The flag
     * must be cleared before the second pass, or no bitmap would come back. BitmapFactory returns
     * null when the file cannot be decoded.
     */
    public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
        boolean[] $jacocoInit = $jacocoInit();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        $jacocoInit[43] = true;
        BitmapFactory.decodeFile(filePath, options);
        $jacocoInit[44] = true;
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        $jacocoInit[45] = true;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        $jacocoInit[46] = true;
        return bitmap;
    }

    /**
     * Downscales through ratio2 towards 1024x768, encodes at quality 50 and lowers quality by 10
     * until the data fits 250 KB. It then writes the bytes to a millisecond-named JPEG in the
     * app's external Pictures folder and recycles the downscaled bitmap; the caller's image is
     * left untouched. The File is returned on every non-throwing path, including those where
     * opening or writing failed, so it may point to a missing or partial file.
     */
    public static File compressImage(Bitmap image, Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        Bitmap compressBitmap = ratio2(image, 1024.0f, 768.0f);
        $jacocoInit[47] = true;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 50;
        $jacocoInit[48] = true;
        compressBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        $jacocoInit[49] = true;
        // Lower the JPEG quality until the data is at most 250 KB
        while (true) {
            // Integer division lets up to 257023 bytes count as within 250 KB.
            if (baos.toByteArray().length / 1024 <= 250) {
                $jacocoInit[50] = true;
                break;
            }
            // Quality is lowered before the check and the loop breaks once it reaches 0, so the
            // qualities tried are 50, 40, 30, 20 and 10. If quality 10 is still too large, baos
            // keeps those quality-10 bytes.
            options -= 10;
            if (options <= 0) {
                $jacocoInit[51] = true;
                break;
            }
            baos.reset();
            $jacocoInit[52] = true;
            compressBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            $jacocoInit[53] = true;
            int length = baos.toByteArray().length;
            $jacocoInit[54] = true;
        }
        // Two calls in the same millisecond produce the same name, and the second write replaces
        // the first file's contents.
        String fileName = String.valueOf(System.currentTimeMillis());
        $jacocoInit[55] = true;
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName + ".jpg");
        $jacocoInit[56] = true;
        Log.e("getExternalFilesDir", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString());
        // Both streams start as null so the cleanup blocks can tell how far setup got before a
        // failure.
        BufferedOutputStream mBufferedOutputStream = null;
        FileOutputStream fos = null;
        try {
            $jacocoInit[57] = true;
            fos = new FileOutputStream(file);
            $jacocoInit[58] = true;
            mBufferedOutputStream = new BufferedOutputStream(fos);
            $jacocoInit[59] = true;
            mBufferedOutputStream.write(baos.toByteArray());
            $jacocoInit[60] = true;
        } catch (FileNotFoundException e) {
            $jacocoInit[73] = true;
            e.printStackTrace();
            $jacocoInit[74] = true;
            try {
                // Cleanup only runs when both streams exist. Closing the buffered stream pushes
                // its held bytes into fos and closes fos too. Closing a ByteArrayOutputStream has
                // no effect on its data.
                if (mBufferedOutputStream == null) {
                    $jacocoInit[76] = true;
                } else if (fos == null) {
                    $jacocoInit[77] = true;
                } else {
                    $jacocoInit[78] = true;
                    fos.flush();
                    $jacocoInit[79] = true;
                    baos.flush();
                    $jacocoInit[80] = true;
                    baos.close();
                    $jacocoInit[81] = true;
                    mBufferedOutputStream.flush();
                    $jacocoInit[82] = true;
                    mBufferedOutputStream.close();
                    $jacocoInit[83] = true;
                }
                $jacocoInit[84] = true;
            } catch (IOException e3) {
                $jacocoInit[85] = true;
                e3.printStackTrace();
                $jacocoInit[86] = true;
            }
            recycleBitmap(compressBitmap);
            $jacocoInit[115] = true;
            return file;
        } catch (IOException e2) {
            $jacocoInit[87] = true;
            e2.printStackTrace();
            $jacocoInit[88] = true;
            try {
                if (mBufferedOutputStream == null) {
                    $jacocoInit[90] = true;
                } else if (fos == null) {
                    $jacocoInit[91] = true;
                } else {
                    $jacocoInit[92] = true;
                    fos.flush();
                    $jacocoInit[93] = true;
                    baos.flush();
                    $jacocoInit[94] = true;
                    baos.close();
                    $jacocoInit[95] = true;
                    mBufferedOutputStream.flush();
                    $jacocoInit[96] = true;
                    mBufferedOutputStream.close();
                    $jacocoInit[97] = true;
                }
                $jacocoInit[98] = true;
            } catch (IOException e3) {
                $jacocoInit[99] = true;
                e3.printStackTrace();
                $jacocoInit[100] = true;
            }
            recycleBitmap(compressBitmap);
            $jacocoInit[115] = true;
            return file;
        } catch (Throwable th) {
            $jacocoInit[101] = true;
            try {
                if (mBufferedOutputStream == null) {
                    $jacocoInit[103] = true;
                } else if (fos == null) {
                    $jacocoInit[104] = true;
                } else {
                    $jacocoInit[105] = true;
                    fos.flush();
                    $jacocoInit[106] = true;
                    baos.flush();
                    $jacocoInit[107] = true;
                    baos.close();
                    $jacocoInit[108] = true;
                    mBufferedOutputStream.flush();
                    $jacocoInit[109] = true;
                    mBufferedOutputStream.close();
                    $jacocoInit[110] = true;
                }
                $jacocoInit[111] = true;
            } catch (IOException e3) {
                $jacocoInit[112] = true;
                e3.printStackTrace();
                $jacocoInit[113] = true;
            }
            $jacocoInit[114] = true;
            throw th;
        }
        // Normal path. A byte array shorter than BufferedOutputStream's internal buffer stays in
        // that buffer after the write call and reaches the file only through the flush and close
        // here. Larger arrays are written straight through.
        try {
            if (mBufferedOutputStream == null) {
                $jacocoInit[62] = true;
            } else if (fos == null) {
                $jacocoInit[63] = true;
            } else {
                $jacocoInit[64] = true;
                fos.flush();
                $jacocoInit[65] = true;
                baos.flush();
                $jacocoInit[66] = true;
                baos.close();
                $jacocoInit[67] = true;
                mBufferedOutputStream.flush();
                $jacocoInit[68] = true;
                mBufferedOutputStream.close();
                $jacocoInit[69] = true;
            }
            $jacocoInit[70] = true;
        } catch (IOException e1) {
            $jacocoInit[71] = true;
            e1.printStackTrace();
            $jacocoInit[72] = true;
        }
        // compressBitmap was decoded fresh by ratio2, so recycling it frees only this method's
        // copy.
        recycleBitmap(compressBitmap);
        $jacocoInit[115] = true;
        return file;
    }

    /**
     * Works like compressImage but without downscaling. It starts at quality 100 with a 500 KB
     * budget, so qualities 100, 90, ... 10 may be tried. The caller's image is recycled on every
     * non-throwing path, so it must not be drawn or reused after this call.
     */
    public static File compressImage1(Bitmap image, Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        $jacocoInit[116] = true;
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        $jacocoInit[117] = true;
        // Lower the JPEG quality until the data is at most 500 KB
        while (true) {
            // With integer division, up to 513023 bytes counts as within 500 KB.
            if (baos.toByteArray().length / 1024 <= 500) {
                $jacocoInit[118] = true;
                break;
            }
            // The same floor rule as compressImage: when options reaches 0 the loop breaks without
            // re-encoding, leaving the quality-10 bytes in baos.
            options -= 10;
            if (options <= 0) {
                $jacocoInit[119] = true;
                break;
            }
            baos.reset();
            $jacocoInit[120] = true;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            $jacocoInit[121] = true;
        }
        String fileName = String.valueOf(System.currentTimeMillis());
        $jacocoInit[122] = true;
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName + ".jpg");
        $jacocoInit[123] = true;
        Log.e("getExternalFilesDir", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString());
        BufferedOutputStream mBufferedOutputStream = null;
        FileOutputStream fos = null;
        try {
            $jacocoInit[124] = true;
            fos = new FileOutputStream(file);
            $jacocoInit[125] = true;
            mBufferedOutputStream = new BufferedOutputStream(fos);
            $jacocoInit[126] = true;
            mBufferedOutputStream.write(baos.toByteArray());
            $jacocoInit[127] = true;
        } catch (FileNotFoundException e) {
            $jacocoInit[140] = true;
            e.printStackTrace();
            $jacocoInit[141] = true;
            try {
                // Streams are null here when the constructor failed, so only the recycle and
                // return below take effect.
                if (mBufferedOutputStream == null) {
                    $jacocoInit[143] = true;
                } else if (fos == null) {
                    $jacocoInit[144] = true;
                } else {
                    $jacocoInit[145] = true;
                    fos.flush();
                    $jacocoInit[146] = true;
                    baos.flush();
                    $jacocoInit[147] = true;
                    baos.close();
                    $jacocoInit[148] = true;
                    mBufferedOutputStream.flush();
                    $jacocoInit[149] = true;
                    mBufferedOutputStream.close();
                    $jacocoInit[150] = true;
                }
                $jacocoInit[151] = true;
            } catch (IOException e3) {
                $jacocoInit[152] = true;
                e3.printStackTrace();
                $jacocoInit[153] = true;
            }
            recycleBitmap(image);
            $jacocoInit[182] = true;
            return file;
        } catch (IOException e2) {
            $jacocoInit[154] = true;
            e2.printStackTrace();
            $jacocoInit[155] = true;
            try {
                if (mBufferedOutputStream == null) {
                    $jacocoInit[157] = true;
                } else if (fos == null) {
                    $jacocoInit[158] = true;
                } else {
                    $jacocoInit[159] = true;
                    fos.flush();
                    $jacocoInit[160] = true;
                    baos.flush();
                    $jacocoInit[161] = true;
                    baos.close();
                    $jacocoInit[162] = true;
                    mBufferedOutputStream.flush();
                    $jacocoInit[163] = true;
                    mBufferedOutputStream.close();
                    $jacocoInit[164] = true;
                }
                $jacocoInit[165] = true;
            } catch (IOException e3) {
                $jacocoInit[166] = true;
                e3.printStackTrace();
                $jacocoInit[167] = true;
            }
            recycleBitmap(image);
            $jacocoInit[182] = true;
            return file;
        } catch (Throwable th) {
            $jacocoInit[168] = true;
            try {
                if (mBufferedOutputStream == null) {
                    $jacocoInit[170] = true;
                } else if (fos == null) {
                    $jacocoInit[171] = true;
                } else {
                    $jacocoInit[172] = true;
                    fos.flush();
                    $jacocoInit[173] = true;
                    baos.flush();
                    $jacocoInit[174] = true;
                    baos.close();
                    $jacocoInit[175] = true;
                    mBufferedOutputStream.flush();
                    $jacocoInit[176] = true;
                    mBufferedOutputStream.close();
                    $jacocoInit[177] = true;
                }
                $jacocoInit[178] = true;
            } catch (IOException e3) {
                $jacocoInit[179] = true;
                e3.printStackTrace();
                $jacocoInit[180] = true;
            }
            $jacocoInit[181] = true;
            throw th;
        }
        // A write smaller than the buffer only reaches disk when the buffered stream is flushed
        // and closed here.
        try {
            if (mBufferedOutputStream == null) {
                $jacocoInit[129] = true;
            } else if (fos == null) {
                $jacocoInit[130] = true;
            } else {
                $jacocoInit[131] = true;
                fos.flush();
                $jacocoInit[132] = true;
                baos.flush();
                $jacocoInit[133] = true;
                baos.close();
                $jacocoInit[134] = true;
                mBufferedOutputStream.flush();
                $jacocoInit[135] = true;
                mBufferedOutputStream.close();
                $jacocoInit[136] = true;
            }
            $jacocoInit[137] = true;
        } catch (IOException e1) {
            $jacocoInit[138] = true;
            e1.printStackTrace();
            $jacocoInit[139] = true;
        }
        // Recycles the caller's bitmap, not a copy.
        recycleBitmap(image);
        $jacocoInit[182] = true;
        return file;
    }

    /**
     * Accepts any number of bitmaps, passed as an array. A null array returns at once, and a call
     * with no arguments gives an empty array, so the loop does not run. Null entries and already
     * recycled entries are skipped, so calling it twice on the same bitmap is harmless.
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        boolean[] $jacocoInit = $jacocoInit();
        if (bitmaps == null) {
            $jacocoInit[183] = true;
            return;
        }
        int length = bitmaps.length;
        int i = 0;
        $jacocoInit[184] = true;
        while (i < length) {
            Bitmap bm = bitmaps[i];
            $jacocoInit[185] = true;
            if (bm == null) {
                $jacocoInit[186] = true;
            } else if (bm.isRecycled()) {
                $jacocoInit[187] = true;
            } else {
                $jacocoInit[188] = true;
                bm.recycle();
                $jacocoInit[189] = true;
            }
            i++;
            $jacocoInit[190] = true;
        }
        $jacocoInit[191] = true;
    }

    /**
     * Picks a sample factor from the image's dominant side. For a landscape image wider than
     * pixelW it uses (int)(outWidth/pixelW); for a portrait image taller than pixelH it uses
     * (int)(outHeight/pixelH); square images and images within the limit use 1. Example: 4000x3000
     * with pixelW 1024 gives 3.9, which truncates to 3, so a bitmap of about 1333x1000 is
     * returned. It returns null when the file cannot be decoded.
     */
    public static Bitmap ratio(String imgPath, float pixelW, float pixelH) {
        boolean[] $jacocoInit = $jacocoInit();
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        // The RGB_565 preference stays set on newOpts for the real decode later, where it uses 2
        // bytes per pixel instead of 4 when the decoder honours it.
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        $jacocoInit[192] = true;
        BitmapFactory.decodeFile(imgPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = pixelH;
        float ww = pixelW;
        int be = 1;
        // Portrait or square images skip the width rule and fall through to the height rule below.
        if (w <= h) {
            $jacocoInit[193] = true;
        } else if (w > ww) {
            be = (int) (newOpts.outWidth / ww);
            $jacocoInit[195] = true;
            // The factor can only be zero or less here when pixelW is negative, which makes the
            // division negative; it is then reset to 1.
            if (be <= 0) {
                be = 1;
                $jacocoInit[200] = true;
            } else {
                $jacocoInit[199] = true;
            }
            newOpts.inSampleSize = be;
            $jacocoInit[201] = true;
            Bitmap bitmap = BitmapFactory.decodeFile(imgPath, newOpts);
            $jacocoInit[202] = true;
            return bitmap;
        } else {
            $jacocoInit[194] = true;
        }
        // Reached for portrait or square images and for landscape images already within pixelW.
        // Only a strictly portrait image taller than pixelH is subsampled here.
        if (w >= h) {
            $jacocoInit[196] = true;
        } else if (h > hh) {
            be = (int) (newOpts.outHeight / hh);
            $jacocoInit[198] = true;
            if (be <= 0) {
                be = 1;
                $jacocoInit[200] = true;
            } else {
                $jacocoInit[199] = true;
            }
            newOpts.inSampleSize = be;
            $jacocoInit[201] = true;
            Bitmap bitmap = BitmapFactory.decodeFile(imgPath, newOpts);
            $jacocoInit[202] = true;
            return bitmap;
        } else {
            $jacocoInit[197] = true;
        }
        if (be <= 0) {
            be = 1;
            $jacocoInit[200] = true;
        } else {
            $jacocoInit[199] = true;
        }

        // Fallback decode at full size (factor 1) for images that met neither subsampling rule.
        newOpts.inSampleSize = be;
        $jacocoInit[201] = true;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, newOpts);
        $jacocoInit[202] = true;
        return bitmap;
    }

    /**
     * Applies the same sizing rule as ratio to a bitmap in memory by round-tripping it through
     * JPEG. It encodes at quality 100 and re-encodes at 50 if that exceeds 1024 KB (length/1024
     * above 1024, i.e. at least 1049600 bytes). It then reads the bounds and decodes with the
     * chosen sample factor. The input bitmap is neither changed nor recycled, and the result is a
     * new bitmap or null if decoding fails. Example with compressImage's limits: a 3000x4000
     * portrait gives (int)(4000/768)=5, about 600x800.
     */
    public static Bitmap ratio2(Bitmap image, float pixelW, float pixelH) {
        boolean[] $jacocoInit = $jacocoInit();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        $jacocoInit[203] = true;
        image.compress(Bitmap.CompressFormat.JPEG, 100, os);
        $jacocoInit[204] = true;
        if (os.toByteArray().length / 1024 <= 1024) {
            $jacocoInit[205] = true;
        } else {
            $jacocoInit[206] = true;
            os.reset();
            $jacocoInit[207] = true;
            image.compress(Bitmap.CompressFormat.JPEG, 50, os);
            $jacocoInit[208] = true;
        }
        // The bounds pass reads from this stream, so every real decode below wraps the same bytes
        // in a new stream.
        ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
        $jacocoInit[209] = true;
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        $jacocoInit[210] = true;
        BitmapFactory.decodeStream(is, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = pixelH;
        float ww = pixelW;
        int be = 1;
        // Portrait or square images skip the width rule; only a landscape image wider than pixelW
        // is subsampled here.
        if (w <= h) {
            $jacocoInit[211] = true;
        } else if (w > ww) {
            be = (int) (newOpts.outWidth / ww);
            $jacocoInit[213] = true;
            if (be <= 0) {
                be = 1;
                $jacocoInit[218] = true;
            } else {
                $jacocoInit[217] = true;
            }
            newOpts.inSampleSize = be;
            $jacocoInit[219] = true;
            is = new ByteArrayInputStream(os.toByteArray());
            $jacocoInit[220] = true;
            Bitmap bitmap = BitmapFactory.decodeStream(is, null, newOpts);
            $jacocoInit[221] = true;
            return bitmap;
        } else {
            $jacocoInit[212] = true;
        }
        // Reached for portrait or square images and for landscape images within pixelW; only a
        // portrait image taller than pixelH uses the height ratio.
        if (w >= h) {
            $jacocoInit[214] = true;
        } else if (h > hh) {
            be = (int) (newOpts.outHeight / hh);
            $jacocoInit[216] = true;
            if (be <= 0) {
                be = 1;
                $jacocoInit[218] = true;
            } else {
                $jacocoInit[217] = true;
            }
            newOpts.inSampleSize = be;
            $jacocoInit[219] = true;
            is = new ByteArrayInputStream(os.toByteArray());
            $jacocoInit[220] = true;
            Bitmap bitmap = BitmapFactory.decodeStream(is, null, newOpts);
            $jacocoInit[221] = true;
            return bitmap;
        } else {
            $jacocoInit[215] = true;
        }
        if (be <= 0) {
            be = 1;
            $jacocoInit[218] = true;
        } else {
            $jacocoInit[217] = true;
        }

        // Fallback decode at factor 1 from a new stream over the same JPEG bytes.
        newOpts.inSampleSize = be;
        $jacocoInit[219] = true;
        is = new ByteArrayInputStream(os.toByteArray());
        $jacocoInit[220] = true;
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, newOpts);
        $jacocoInit[221] = true;
        return bitmap;
    }

    /**
     * Rotates by angle degrees around the origin with filtering; createBitmap fits the rotated
     * content into a new bitmap, so 90 or 270 degrees swaps width and height. The source is
     * recycled only when a different bitmap came back and the source is not already recycled.
     * Callers must therefore treat the passed bitmap as gone whenever a new one is returned.
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        boolean[] $jacocoInit = $jacocoInit();
        Matrix matrix = new Matrix();
        $jacocoInit[222] = true;
        matrix.postRotate(angle);
        $jacocoInit[223] = true;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        $jacocoInit[224] = true;
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        $jacocoInit[225] = true;
        // createBitmap can hand back the source object itself, for example at 0 degrees; recycling
        // it then would destroy the returned result.
        if (resizedBitmap == bitmap) {
            $jacocoInit[226] = true;
        } else if (bitmap.isRecycled()) {
            $jacocoInit[227] = true;
        } else {
            $jacocoInit[228] = true;
            bitmap.recycle();
            $jacocoInit[229] = true;
        }
        $jacocoInit[230] = true;
        return resizedBitmap;
    }

    /**
     * Rotates the bitmap by the EXIF angle read from path, which should be the file the bitmap
     * came from. With an angle of 0 the same object is returned. Otherwise a new bitmap is
     * returned and the original is not recycled, so the caller holds both and decides when to free
     * the old one.
     */
    public static Bitmap reviewPicRotate(Bitmap bitmap, String path) {
        boolean[] $jacocoInit = $jacocoInit();
        int degree = getPicRotate(path);
        if (degree == 0) {
            $jacocoInit[231] = true;
        } else {
            $jacocoInit[232] = true;
            Matrix m = new Matrix();
            $jacocoInit[233] = true;
            int width = bitmap.getWidth();
            $jacocoInit[234] = true;
            int height = bitmap.getHeight();
            $jacocoInit[235] = true;
            m.setRotate(degree);
            $jacocoInit[236] = true;
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
            $jacocoInit[237] = true;
        }
        $jacocoInit[238] = true;
        return bitmap;
    }

    /**
     * Maps the EXIF orientation tag to a clockwise angle: 3 gives 180, 6 gives 90 and 8 gives 270.
     * Every other value, including the default 1 used when the tag is absent and the mirrored
     * orientations, gives 0. If the file cannot be read, the IOException is printed and 0 is
     * returned.
     */
    public static int getPicRotate(String path) {
        boolean[] $jacocoInit = $jacocoInit();
        int degree = 0;
        try {
            $jacocoInit[239] = true;
            ExifInterface exifInterface = new ExifInterface(path);
            $jacocoInit[240] = true;
            int orientation = exifInterface.getAttributeInt("Orientation", 1);
            if (orientation != 3) {
                if (orientation != 6) {
                    if (orientation != 8) {
                        $jacocoInit[241] = true;
                    } else {
                        degree = 270;
                        $jacocoInit[244] = true;
                    }
                } else {
                    degree = 90;
                    $jacocoInit[242] = true;
                }
            } else {
                degree = 180;
                $jacocoInit[243] = true;
            }
            $jacocoInit[245] = true;
        } catch (IOException e) {
            $jacocoInit[246] = true;
            e.printStackTrace();
            $jacocoInit[247] = true;
        }
        $jacocoInit[248] = true;
        return degree;
    }

    /**
     * Downloads and decodes an image from urlpath. The stream is closed in the finally block even
     * if decoding throws. A malformed URL, a connection or read failure, or undecodable data all
     * give null. Android rejects network access on the main thread with a runtime exception that
     * the IOException handler does not catch, so this must be called from a background thread.
     */
    public static Bitmap getBitMBitmap(String urlpath) {
        boolean[] $jacocoInit = $jacocoInit();
        Bitmap map = null;
        try {
            $jacocoInit[249] = true;
            URL url = new URL(urlpath);
            $jacocoInit[250] = true;
            URLConnection conn = url.openConnection();
            $jacocoInit[251] = true;
            conn.connect();
            $jacocoInit[252] = true;
            InputStream in = conn.getInputStream();
            $jacocoInit[253] = true;
            try {
                map = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            $jacocoInit[254] = true;
        } catch (IOException e) {
            $jacocoInit[255] = true;
            e.printStackTrace();
            $jacocoInit[256] = true;
        }
        $jacocoInit[257] = true;
        return map;
    }

    /**
     * Shows a dialog with the given title and message and one positive button labelled affrim.
     * setCancelable(false) means back presses and outside touches do not close it, so the button
     * is the only way out. show() returns at once, and the caller is not told when the button is
     * pressed.
     */
    public static void showExitDialog01(Context mContext, String title, String message, String affrim) {
        boolean[] $jacocoInit = $jacocoInit();
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        $jacocoInit[258] = true;
        AlertDialog.Builder titleBuilder = builder.setTitle(title);
        $jacocoInit[259] = true;
        AlertDialog.Builder messageBuilder = titleBuilder.setMessage(message);
        $jacocoInit[260] = true;
        AlertDialog.Builder cancelable = messageBuilder.setCancelable(false);
        // The anonymous listener is a separate class with its own probe array; its only action is
        // to dismiss the dialog.
        DialogInterface.OnClickListener o = new DialogInterface.OnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                boolean[] $jacocoInit = $jacocoInit();
                dialogInterface.dismiss();
                $jacocoInit[1] = true;
            }

            // Same lazy probe lookup as the outer class, sized for the listener's 2 probes.
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] newProbes = Offline.getProbes(-7281721643181428829L, "com/android/talent/util/CameraAndSubmitPictureUtils$1", 2);
                $jacocoData = newProbes;
                return newProbes;
            }
        };
        $jacocoInit[261] = true;
        AlertDialog.Builder positiveButton = cancelable.setPositiveButton(affrim, o);
        $jacocoInit[262] = true;
        positiveButton.show();
        $jacocoInit[263] = true;
    }

    /**
     * Returns the cached probe array or fetches a 264-entry array from Offline on first use and
     * stores it in $jacocoData. Indices 0 to 263 are the ones marked by the methods above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(7176795614099647892L, "com/android/talent/util/CameraAndSubmitPictureUtils", 264);
        $jacocoData = newProbes;
        return newProbes;
    }
}
