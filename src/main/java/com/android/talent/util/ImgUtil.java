/*
 * Loads images into views with Glide and puts icons in a TextView's compound slots. Fixed helpers
 * use the drawable's intrinsic size, sized helpers convert dp through dp, and the url variant
 * waits for Glide to decode a bitmap before wrapping it.
 */
package com.android.talent.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

/**
 * Glide (3.x) image loading and TextView compound-drawable helpers. Sizes given to the
 * setDrawable helpers are in dp.
 */
public class ImgUtil {

    /**
     * Glide.with(context) ties the request to that context's lifecycle, so an activity's loads
     * stop when it is destroyed.
     */
    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImg(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }

    public static void loadImg(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).into(imageView);
    }

    /**
     * Loads the image blurred, e.g. as a backdrop.
     */
    public static void loadImageVague(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transform(new BlurTransformation(context)).into(imageView);
    }

    public static void setDrawableLeft(Context context, int resId, TextView textView) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, uses the drawable's own
        // bounds, so they must be set before the call.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The null slots clear any drawable already set on the other three sides.
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public static void setDrawableRight(Context context, int resId, TextView textView) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public static void setDrawableRight(Context context, int resId, TextView textView, int width, int height) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        drawable.setBounds(0, 0, dp(context, width), dp(context, height));
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Loads the image at url (web or file path) and sets it as the right drawable once ready.
     */
    public static void setDrawableRight(final Context context, final TextView textView, final int width,
                                        final int height, String url) {
        // asBitmap makes Glide deliver a decoded Bitmap, which is wrapped with the context's
        // resources so its density matches the screen.
        Glide.with(context).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                // The requested dp size is applied here, stretching the bitmap whatever its pixel
                // size.
                drawable.setBounds(0, 0, dp(context, width), dp(context, height));
                textView.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    public static void setDrawableNull(Context context, TextView textView) {
        textView.setCompoundDrawables(null, null, null, null);
    }

    private static int dp(Context context, int dp) {
        // Adding 0.5 before the cast rounds to nearest: 15 dp at density 1.5 gives 22.5 + 0.5, so
        // 23 px instead of 22.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Blur by shrinking the image to 1/SCALE and stretching it back with filtering.
     */
    private static class BlurTransformation extends BitmapTransformation {

        private static final int SCALE = 16;

        BlurTransformation(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Math.max keeps each side at least 1 pixel, since createScaledBitmap rejects zero
            // sizes; a 10-pixel-wide image would otherwise give width 0.
            int w = Math.max(1, toTransform.getWidth() / SCALE);
            int h = Math.max(1, toTransform.getHeight() / SCALE);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
            Bitmap result = Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
            // createScaledBitmap may return its source when the size is unchanged, as for a 1x1
            // image, so small is recycled only when it is a separate bitmap.
            if (small != toTransform && small != result) {
                small.recycle();
            }
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in the cache key, so including SCALE keeps blurs of different
            // strength apart.
            return "com.android.talent.util.ImgUtil.BlurTransformation." + SCALE;
        }
    }
}
