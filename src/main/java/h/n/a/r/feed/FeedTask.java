package h.n.a.r.feed;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.brivinia.runrunit.utils.Utils;

import app.main.common.listener.FeedCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs doInBackground on a worker thread and onPostExecute on the main thread, so the listener is
 * always called on the main thread.
 */
public class FeedTask extends AsyncTask<String,Void,List<FeedItem>> {
    public final FeedCallback listener;

    public FeedTask(FeedCallback listener) {
        this.listener = listener;
    }

    /**
     * Loads the feed from the first url
     */
    @Override
    public List<FeedItem> doInBackground(String... urls) {
        try {
            // Only the first url is read. Calling execute() with no url throws here, and the
            // exception is logged below.
            return loadXmlFromNetwork(urls[0]);
        } catch (Exception e) {
            Utils.logException("DownloadXmlTask:doInBackground", e);
        }

        // Any exception from loading yields an empty list instead of a failure.
        return new ArrayList<>();
    }

    public final InputStream openConnection2(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        // Timeouts are in milliseconds: 10 s for reads and 15 s for connecting.
        conn.setReadTimeout(10000);
        conn.setConnectTimeout(15000);
        conn.setRequestMethod("GET");
        conn.setDoInput(true);
        conn.connect();

        return conn.getInputStream();
    }

    /**
     * Request the XML to the network and parse it to build the FeedItem list object.
     */
    public final List<FeedItem> loadXmlFromNetwork(String urlString) throws IOException {
        FeedParser parser = new FeedParser();
        List<FeedItem> items = new ArrayList<>();
        InputStream stream = null;

        try {
            stream = openConnection2(urlString);
            // If opening or parsing fails, the empty list created above is returned.
            items = parser.parse(stream);
        } catch (Exception e) {
            Utils.logException("loadXmlFromNetwork", e);
        } finally {
            if (stream != null) {
                // An IOException from close() propagates to doInBackground, which logs it.
                stream.close();
            }
        }

        return items;
    }

    /**
     * Intercepts the threaded data retrieved and sends it to the interface listener
     *
     * @param result Objects collected from the network
     */
    @Override
    public void onPostExecute(List<FeedItem> result) {
        listener.onFeedResult(result);
    }
}
