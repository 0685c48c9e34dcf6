/*
 * Rounds the corners of images loaded through Glide: the source bitmap is painted through a shader
 * onto a bitmap of the same size, clipped to a rounded rectangle whose corner radius is fixed in
 * pixels at construction. Glide calls transform, which hands the work to roundCrop, and uses getId
 * to tell cached results apart, so the id carries the radius.
 */
package com.android.talent.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Description:  //Glide 对图片进行圆角
 */

public class GlideRoundTransform extends BitmapTransformation {
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * Pixels, set per instance by the constructor.
     */
    private float radius = 0.0f;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[15] = true;
    }

    public GlideRoundTransform(Context context) {
        this(context, 0);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Converts dp to pixels with the system display density. For example, density 3.0 and dp 4
     * give a radius of 12.0, while the one-argument constructor passes 0, which draws square
     * corners.
     */
    public GlideRoundTransform(Context context, int dp) {
        super(context);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        radius = Resources.getSystem().getDisplayMetrics().density * ((float) dp);
        $jacocoInit[2] = true;
    }

    /**
     * outWidth and outHeight are ignored, so the result always has the source's own dimensions.
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        boolean[] $jacocoInit = $jacocoInit();
        Bitmap roundCrop = roundCrop(pool, toTransform);
        $jacocoInit[3] = true;
        return roundCrop;
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        boolean[] $jacocoInit = $jacocoInit();
        if (source == null) {
            $jacocoInit[4] = true;
            return null;
        }
        // Reuses a pooled bitmap of the source's size when the pool has one, and otherwise
        // allocates one below. ARGB_8888 keeps an alpha channel so the area outside the rounded
        // corners can stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result != null) {
            $jacocoInit[5] = true;
        } else {
            $jacocoInit[6] = true;
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            $jacocoInit[7] = true;
        }
        Canvas canvas = new Canvas(result);
        $jacocoInit[8] = true;
        Paint paint = new Paint();
        $jacocoInit[9] = true;
        // CLAMP on both axes puts each source pixel at its own spot, since the drawn rectangle
        // matches the source bounds exactly.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        $jacocoInit[10] = true;
        paint.setAntiAlias(true);
        $jacocoInit[11] = true;
        RectF rectF = new RectF(0.0f, 0.0f, (float) source.getWidth(), (float) source.getHeight());
        $jacocoInit[12] = true;
        canvas.drawRoundRect(rectF, radius, radius, paint);
        $jacocoInit[13] = true;
        return result;
    }

    @Override
    public String getId() {
        boolean[] $jacocoInit = $jacocoInit();
        // Math.round makes radii 12.0 and 12.4 share the id ending in GlideRoundTransform12, so
        // they share cached results.
        String str = getClass().getName() + Math.round(radius);
        $jacocoInit[14] = true;
        return str;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        boolean[] probes = Offline.getProbes(-8994968244894015854L, "com/android/talent/util/GlideRoundTransform", 16);
        $jacocoData = probes;
        return probes;
    }
}
