/*
 * Drawable that fills a path with fillColor, then covers the rect in the bounds field with an
 * overlay whose color moves from transparent to endColor as progress goes from 0 to 1. When the
 * device path mode is 1, the fill clips the canvas to the path instead of drawing the path, and
 * the constructor creates a path adapter for that path.
 */
package app.searchbar.animation;

import android.animation.ArgbEvaluator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.oplus.graphics.OplusPathAdapter;

import device.DeviceUtil;

public final class HintDrawable extends Drawable {
    public static final ArgbEvaluator ARGB_EVALUATOR = new ArgbEvaluator();
    public final Rect bounds = new Rect();
    public int endColor;
    public int fillColor;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public OplusPathAdapter pathAdapter;
    public RectF pathBounds;
    public float progress = 0.0f;
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HintDrawable() {
        if (DeviceUtil.getPathMode() == 1) {
            this.pathAdapter = new OplusPathAdapter(this.path, 1);
            this.pathBounds = new RectF();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        boolean clipToPath;
        // Path mode is read again on every draw rather than taken from whether pathAdapter was
        // created.
        if (DeviceUtil.getPathMode() == 1) {
            clipToPath = true;
        } else {
            clipToPath = false;
        }
        Path outline = this.path;
        Paint paint = this.fillPaint;
        if (clipToPath) {
            // save and restore keep the path clip from reaching anything drawn after this
            // drawable.
            canvas.save();
            canvas.clipPath(outline);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(this.fillColor);
            canvas.drawColor(paint.getColor());
            canvas.restore();
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(this.fillColor);
            canvas.drawPath(outline, paint);
        }
        Paint overlayPaint = this.strokePaint;
        // Fade the overlay from transparent to the end color as progress goes from 0 to 1
        overlayPaint.setColor(((Integer) ARGB_EVALUATOR.evaluate(this.progress, Integer.valueOf(0), Integer.valueOf(this.endColor))).intValue());
        // Example: progress 0.5 gives the overlay about half of endColor's alpha.
        canvas.drawRect(this.bounds, overlayPaint);
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent because the overlay's alpha changes with progress.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        invalidateSelf();
    }
}
