/*
 * Glide bitmap transformation that center-crops each image to the requested output size and then
 * blurs it. transform crops through TransformationUtils, and blurBitmap then draws that crop,
 * shrunk by the sampling factor, into a pooled ARGB_8888 bitmap. It blurs that smaller copy with
 * the configured radius. RenderScript blur is tried first, and an RSRuntimeException switches to
 * FastBlur on the same bitmap.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

public class BlurTransformation extends BitmapTransformation {
    private Context context;
    // 采样比
    private int sampling;
    // 模糊半径
    private int radius;

    public BlurTransformation(Context context, int radius, int sampling) {
        this.context = context;
        this.radius = radius;
        this.sampling = sampling;
    }

    /**
     * 进行模糊处理
     * @param pool
     * @param bmp Bitmap
     * @return 处理后的Bitmap
     */
    private Bitmap blurBitmap(BitmapPool pool, Bitmap bmp) {
        if (bmp == null) return null;

        // Integer division sets the pooled size: a 400x300 crop with sampling 4 gives 100x75, and
        // a sampling of 0 would throw ArithmeticException.
        int scaledWidth = bmp.getWidth() / sampling;
        int scaledHeight = bmp.getHeight() / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling (0.25 for sampling 4) lets the full-size source, drawn
        // at 0,0, exactly fill the smaller pooled bitmap.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);

        final Paint paint = new Paint();
        // Bitmap filtering smooths the downscale, so the blur starts from averaged pixels rather
        // than skipped ones.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bmp, 0, 0, paint);

        //优先使用RenderScript模糊，失败时改用FastBlur
        try {
            bitmap = RSBlur.blur(context, bitmap, radius);
        } catch (RSRuntimeException e) {
            bitmap = FastBlur.blur(bitmap, radius, true);
        }

        return bitmap;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        //按输出尺寸对图片进行变换
        bitmap = TransformationUtils.centerCrop(pool, bitmap, outWidth, outHeight);
        //对图片进行模糊处理
        Bitmap blurredBitmap = blurBitmap(pool, bitmap);
        // The result keeps the reduced size, e.g. 100x75 for a 400x300 request with sampling 4,
        // and is not scaled back up here.
        return blurredBitmap;

    }

    /**
     * 用来更新Glide缓存key，此处不写入任何标识
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
