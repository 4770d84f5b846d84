package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for a ConstraintLayout StateSet Variant element: e is its constraints reference, and
 * a(width, height) tells whether a size lies within its region_* limits (unset limits pass).
 */
public class q_2 {
    public final int e;
    public float minWidth = Float.NaN;
    public float maxWidth = Float.NaN;
    public float minHeight = Float.NaN;
    public float maxHeight = Float.NaN;

    public q_2(Context context, XmlPullParser parser) {
        final AttributeSet attrs = Xml.asAttributeSet(parser);
        int constraints = -1;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            final String name = attrs.getAttributeName(i);
            final String value = attrs.getAttributeValue(i);
            switch (name) {
                case "constraints":
                    constraints = attrs.getAttributeResourceValue(i, -1);
                    break;
                case "region_widthMoreThan":
                    minWidth = number(value);
                    break;
                case "region_widthLessThan":
                    maxWidth = number(value);
                    break;
                case "region_heightMoreThan":
                    minHeight = number(value);
                    break;
                case "region_heightLessThan":
                    maxHeight = number(value);
                    break;
                default:
                    break;
            }
        }
        e = constraints;
    }

    /**
     * The number in a dimension value such as "400.0dip".
     */
    private static float number(String value) {
        // Drops the unit, so "400.0dip" gives 400 with no conversion to pixels, unlike AndroidX,
        // whose Variant reads these limits as dimensions.
        return Float.parseFloat(value.replaceAll("[^0-9.\\-]", ""));
    }

    public boolean a(float width, float height) {
        return !(width < minWidth || width > maxWidth || height < minHeight || height > maxHeight);
    }
}
