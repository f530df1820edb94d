/*
 * Walks a layout resource's XML and records, in document order, the android:id of each tag that
 * has one. Ids from repeated load calls accumulate in the same list.
 */
package app.auth;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;

/** Constraints loaded from a layout: the ids of the layout's views. */
public class ConstraintLayoutSet {
    public final ArrayList<Integer> ids = new ArrayList<>();

    public void load(Context context, int layoutId) {
        XmlResourceParser parser = context.getResources().getLayout(layoutId);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Non-start events give 0, and so does a tag without android:id, as the default.
                // The check below therefore keeps only real ids.
                int id = event == XmlPullParser.START_TAG ? parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0) : 0;
                if (id != 0) {
                    ids.add(id);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error ends the walk but keeps the ids read so far.
            Log.e("ConstraintSet", "Error parsing resource: " + layoutId, e);
        } finally {
            parser.close();
        }
    }
}
