package shadow.effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShadowRenderer {
    public final ArrayList paints = new ArrayList();
    public final ArrayList paths = new ArrayList();
    public final int width;
    public final int height;

    public ShadowRenderer(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    /**
     * Each call adds one paint and one path at the same index. f is the blur radius, f2 the y
     * offset, i the shadow colour and f3 the stroke width.
     */
    public final void addShadow(float f, float f2, int i, float f3, Path path) {
        Paint paint = new Paint();
        // Colour 0 is fully transparent, so only the shadow layer shows.
        paint.setColor(0);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(f3);
        paint.setShadowLayer(f, 0.0f, f2, i);
        this.paints.add(paint);
        this.paths.add(path);
    }

    public final Bitmap render() {
        Bitmap createBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawColor(0);
        // All shadows draw into one layer that restoreToCount merges back.
        int saveLayer = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), null);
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
        canvas.restoreToCount(saveLayer);
        return createBitmap;
    }
}
