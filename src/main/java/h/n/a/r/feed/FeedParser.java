package h.n.a.r.feed;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an RSS feed: each <item> gives a FeedItem from its <title>, <description> and <link>.
 */
public class FeedParser {

    public List<FeedItem> parse(InputStream in) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(in, null);

        List<FeedItem> items = new ArrayList<>();
        String title = null;
        String text = null;
        String url = null;
        boolean inItem = false;

        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if ("item".equals(name)) {
                    inItem = true;
                    title = null;
                    text = null;
                    url = null;
                } else if (inItem && "title".equals(name)) {
                    title = parser.nextText().trim();
                } else if (inItem && "description".equals(name)) {
                    text = parser.nextText().trim();
                } else if (inItem && "link".equals(name)) {
                    url = parser.nextText().trim();
                }
            } else if (eventType == XmlPullParser.END_TAG && "item".equals(parser.getName())) {
                inItem = false;
                items.add(new FeedItem(title, text, url));
            }
            eventType = parser.next();
        }

        return items;
    }
}
