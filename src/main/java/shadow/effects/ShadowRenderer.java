package shadow.effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShadowRenderer {
    public final ArrayList paints = new ArrayList();
    public final ArrayList paths = new ArrayList();
    public final int width;
    public final int height;

    public ShadowRenderer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Each call adds one paint and one path at the same index.
     */
    public final void addShadow(float blurRadius, float offsetY, int shadowColor, float strokeWidth, Path path) {
        Paint paint = new Paint();
        // The paint itself is fully transparent, so only the shadow layer shows.
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setShadowLayer(blurRadius, 0.0f, offsetY, shadowColor);
        this.paints.add(paint);
        this.paths.add(path);
    }

    public final Bitmap render() {
        Bitmap bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        // All shadows draw into one layer that restoreToCount merges back.
        int saveCount = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), null);
        for (int i = 0; i < this.paths.size(); i++) {
            // Pairs with a null path or paint are skipped.
            if (this.paths.get(i) != null && this.paints.get(i) != null) {
                // Each path's clip is restored after it draws, so it limits that shadow alone.
                canvas.save();
                canvas.clipPath((Path) this.paths.get(i));
                canvas.drawPath((Path) this.paths.get(i), (Paint) this.paints.get(i));
                canvas.restore();
            }
        }
        canvas.restoreToCount(saveCount);
        return bitmap;
    }
}
