/*
 * Static helpers that size a rounded-corner shadow; when addPaddingForCorners is set, both results
 * grow by (1 - cos 45°) times cornerRadius. The class extends Drawable, but only its static
 * members are shown.
 */
package shadow;

import android.graphics.drawable.Drawable;

public abstract class ShadowUtils extends Drawable {
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0D));

    /**
     * With addPaddingForCorners set, adds (1 - cos 45°), about 0.293, of cornerRadius:
     * maxShadowSize=4, cornerRadius=10 gives about 6.93.
     */
    public static float computeShadowOffset(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return !addPaddingForCorners ? maxShadowSize : (float) ((1.0D - COS_45_DEGREES) * cornerRadius + maxShadowSize);
    }

    /**
     * Without corner padding the size is 1.5 times maxShadowSize; with it, the corner term is
     * added on top, so maxShadowSize=4 and cornerRadius=10 gives 6 + 2.93, about 8.93.
     */
    public static float computeShadowSize(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return !addPaddingForCorners ? maxShadowSize * 1.5F : (float) (maxShadowSize * 1.5F + ((1.0D - COS_45_DEGREES) * cornerRadius));
    }
}
