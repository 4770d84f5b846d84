package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Stand-in for the AndroidX PreferenceInflater: builds preferences from an xml resource. A tag
 * names a class with a (Context, AttributeSet) constructor; names without a dot are in
 * androidx.preference.
 */
public class r_2 {
    public final Context context;

    /**
     * The manager is ignored here, while the AndroidX PreferenceInflater stores it.
     */
    public r_2(Context context, s_2 manager) {
        this.context = context;
    }

    /** Inflates the xml; its root element becomes the given root's content, or the new root. */
    public PreferenceGroup c(XmlPullParser parser, PreferenceGroup root) {
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG) {
                throw new InflateException(parser.getPositionDescription() + ": No start tag found!");
            }
            PreferenceGroup group = root != null ? root : (PreferenceGroup) create(parser);
            inflateChildren(parser, group);
            return group;
        } catch (XmlPullParserException | IOException e) {
            throw new InflateException(e);
        }
    }

    private void inflateChildren(XmlPullParser parser, Preference parent) throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
                && type != XmlPullParser.END_DOCUMENT) {
            if (type == XmlPullParser.START_TAG) {
                // Every child tag becomes a preference here, while the AndroidX inflater reads
                // intent and extra tags as data for their parent instead.
                Preference item = create(parser);
                ((PreferenceGroup) parent).items.add(item);
                inflateChildren(parser, item);
            }
        }
    }

    private Preference create(XmlPullParser parser) {
        String name = parser.getName();
        AttributeSet attrs = Xml.asAttributeSet(parser);
        try {
            return (Preference) Class.forName(name.indexOf('.') < 0 ? "androidx.preference." + name : name)
                    .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
        } catch (ReflectiveOperationException e) {
            throw new InflateException(parser.getPositionDescription() + ": Error inflating class " + name, e);
        }
    }
}
