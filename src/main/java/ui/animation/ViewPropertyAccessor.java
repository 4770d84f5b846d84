/*
 * Reads and writes one float property of a View chosen by propertyId, so a generic float-property
 * animation can drive it: 0 is alpha, 1 scaleX, 2 scaleY, 3 rotation and 4 rotationX. The target
 * must be a View, or the cast throws ClassCastException.
 */
package ui.animation;

import android.view.View;

public final class ViewPropertyAccessor extends j0.FloatValueProperty {
    public final int propertyId;

    public ViewPropertyAccessor(int propertyId) {
        super();
        this.propertyId = propertyId;
    }

    @Override
    public final float getValue(Object object) {
        switch (this.propertyId) {
            case 0:
                return ((View)object).getAlpha();
            case 1:
                return ((View)object).getScaleX();
            case 2:
                return ((View)object).getScaleY();
            case 3:
                return ((View)object).getRotation();
            case 4:
                return ((View)object).getRotationX();
        }
        // Any other id, such as 5 or -1, reads rotationY, and setValue's default writes the same
        // property, so reads and writes stay paired.
        return ((View)object).getRotationY();
    }

    @Override
    public final void setValue(Object object, float value) {
        switch (this.propertyId) {
            case 0:
                ((View)object).setAlpha(value);
                break;
            case 1:
                ((View)object).setScaleX(value);
                break;
            case 2:
                ((View)object).setScaleY(value);
                break;
            case 3:
                ((View)object).setRotation(value);
                break;
            case 4:
                ((View)object).setRotationX(value);
                break;
            default:
                ((View)object).setRotationY(value);
        }
    }
}
