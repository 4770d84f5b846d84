package shadow;

import android.graphics.drawable.Drawable;

public abstract class ShadowUtils extends Drawable {
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0D));

    /**
     * With z set, adds (1 - cos 45°), about 0.293, of f2: f=4, f2=10 gives about 6.93.
     */
    public static float computeShadowOffset(float f, float f2, boolean z) {
        return !z ? f : (float) ((1.0D - COS_45_DEGREES) * f2 + f);
    }

    public static float computeShadowSize(float f, float f2, boolean z) {
        return !z ? f * 1.5F : (float) (f * 1.5F + ((1.0D - COS_45_DEGREES) * f2));
    }
}
