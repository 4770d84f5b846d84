package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * Stand-in for a ConstraintLayout StateSet State element: a is its android:id, c its
 * constraints reference (-1 when absent), b its Variant children.
 */
public class p_2 {
    public final int a;
    public final int c;
    public final ArrayList b = new ArrayList();

    public p_2(Context context, XmlPullParser parser) {
        final AttributeSet attrs = Xml.asAttributeSet(parser);
        int id = -1;
        int constraints = -1;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            final String name = attrs.getAttributeName(i);
            if ("id".equals(name)) {
                id = attrs.getAttributeResourceValue(i, -1);
            } else if ("constraints".equals(name)) {
                constraints = attrs.getAttributeResourceValue(i, -1);
            }
        }
        a = id;
        c = constraints;
    }
}
