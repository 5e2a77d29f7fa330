/*
 * Glide bitmap transformation that cuts the centered square out of a source, paints it as a filled
 * circle through a bitmap shader, then strokes a border ring over its edge. transform passes every
 * bitmap to cropCircle and ignores the requested output size, so the output side equals the
 * source's shorter side. The border width and the color resolved at construction together feed
 * equals, hashCode and the disk cache key, so two instances with the same width and color share
 * cached results.
 */
package app.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.sylavex.mbeauty.utils.AppUtils;

import java.security.MessageDigest;

public class CornerBorderTransform extends BitmapTransformation
{
    private final String  cacheKey = getClass().getName();
    private final float   borderWidth;
    private final Paint   borderPaint;

    public CornerBorderTransform(float borderWidth, int colorRes)
    {
        this.borderWidth = borderWidth;
        this.borderPaint = new Paint();
        // The color resource is resolved once here through the application context, so equals,
        // hashCode and the cache key compare the stored paint color rather than the resource id.
        borderPaint.setColor( ContextCompat.getColor(AppUtils.Companion.applicationContext(),colorRes) );
        borderPaint.setStyle( Paint.Style.STROKE );
        borderPaint.setAntiAlias( true );
        borderPaint.setStrokeWidth( borderWidth );
        borderPaint.setDither( true );
    }

    private Bitmap cropCircle(BitmapPool pool, Bitmap source)
    {
        final int size  = Math.min( source.getWidth(), source.getHeight() );
        // Centers the square: a 300x200 source gives size 200, x 50 and y 0.
        final int x     = ( source.getWidth() - size ) / 2;
        final int y     = ( source.getHeight() - size ) / 2;
        final Bitmap squared = Bitmap.createBitmap( source, x, y, size, size );
        Bitmap result = pool.get( size, size, Bitmap.Config.ARGB_8888 );
        if ( result == null )
            result = Bitmap.createBitmap( size, size, Bitmap.Config.ARGB_8888 );
        final Canvas canvas = new Canvas(result);
        final Paint  paint  = new Paint();
        paint.setShader( new BitmapShader( squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP ) );
        paint.setAntiAlias( true );
        final float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        // The stroke is centered on the path, so pulling the radius in by half the width keeps the
        // whole ring inside the bitmap: with size 200 and width 4 the radius is 98, and the ring
        // covers 96 to 100.
        canvas.drawCircle(r, r, r - borderWidth / 2f, borderPaint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest)
    {
        messageDigest.update( ( this.cacheKey + borderWidth + "_" + borderPaint.getColor() ).getBytes(Key.CHARSET) );
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight)
    {
        return this.cropCircle( pool, toTransform );
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof CornerBorderTransform
                && Float.compare( ((CornerBorderTransform) o).borderWidth, borderWidth ) == 0
                && ((CornerBorderTransform) o).borderPaint.getColor() == borderPaint.getColor();
    }

    @Override
    public int hashCode()
    {
        return 31 * ( 31 * this.cacheKey.hashCode() + Float.floatToIntBits( borderWidth ) ) + borderPaint.getColor();
    }

}
