/*
 * progress, from 0 to 1, scales the paint's alpha at draw time. animateFocusIn and animateFocusOut
 * run a 200 ms animator toward 1 or 0 and invalidate on every frame. setAlpha and setColorFilter
 * change the shared paint, so they set the full-strength outline that progress then scales.
 */
package background;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Focus outline of a search bar: a rounded stroke along the bounds that fades in on focus and out
 * on blur.
 */
public class SearchBarDrawable extends Drawable {
    public static final long DURATION = 200;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public float progress;
    public ValueAnimator animator;

    public SearchBarDrawable(int color, float strokeWidth) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
    }

    public void animateFocusIn() {
        animateTo(1f);
    }

    public void animateFocusOut() {
        animateTo(0f);
    }

    /**
     * Starts from the current progress, so reversing midway does not jump.
     */
    private void animateTo(float target) {
        // Only one animator runs at a time; cancelling the old one keeps two animators from
        // writing progress.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
        animator.start();
    }

    @Override
    public void draw(Canvas canvas) {
        // When fully faded, nothing is drawn.
        if (progress <= 0f) {
            return;
        }
        // The paint's own alpha is saved and restored, so the scaling does not build up across
        // frames.
        final int baseAlpha = paint.getAlpha();
        final float half = paint.getStrokeWidth() / 2;
        rect.set(getBounds());
        // Insetting by half the stroke keeps the stroke inside the bounds. A 4 px stroke on a
        // 100x40 box strokes a 96x36 rectangle.
        rect.inset(half, half);
        // Example: alpha 255 at progress 0.5 draws with alpha 128.
        paint.setAlpha(Math.round(baseAlpha * progress));
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint);
        paint.setAlpha(baseAlpha);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent, because the outline is a fading stroke over transparent space.
        return PixelFormat.TRANSLUCENT;
    }
}
