/*
 * A Glide ModelLoader that turns a GlideUrl into an InputStream over OkHttp with automatic
 * redirects turned off. Each load gets its own Fetcher, which runs a synchronous loop. The loop
 * sends the url, follows 3xx Location headers by hand up to a limit, and attaches the GlideUrl's
 * headers only while the host matches the first url's host. It then hands the successful body's
 * stream to Glide. Afterwards cleanup closes the stream and body, and cancel aborts whichever call
 * is in flight.
 */
package app.glide.loader;

import androidx.annotation.NonNull;

import com.aminography.redirectglide.RedirectException;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads a GlideUrl with OkHttp, following redirects itself: the url's headers (the Authorization
 * token) go only to the url's own host, so a redirect to another host (a signed storage link) is
 * requested without them.
 */
public class RedirectGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * Five redirects are followed at most. The counter starts at 0, so a redirect answer to the
     * sixth request (redirects == 5) throws.
     */
    private static final int MAX_REDIRECTS = 5;
    private final OkHttpClient client;

    public RedirectGlideUrlLoader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // A new Fetcher is made for each load, so the call, body and stream fields are never
        // shared between loads.
        return new LoadData<>(model, new Fetcher(client, model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Every GlideUrl is accepted, so once registered this loader serves all of them.
        return true;
    }

    /** Registered in the app's Glide module for GlideUrl to InputStream. */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final OkHttpClient client;

        public Factory() {
            this(new OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build());
        }

        public Factory(OkHttpClient client) {
            // Redirects are turned off even on a client passed in, because the fetcher must see
            // each 3xx itself to decide whether the headers go along.
            this.client = client.newBuilder().followRedirects(false).followSslRedirects(false).build();
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new RedirectGlideUrlLoader(client);
        }

        @Override
        public void teardown() {
        }
    }

    static class Fetcher implements DataFetcher<InputStream> {
        private final OkHttpClient client;
        private final GlideUrl url;
        /**
         * cancel can run on another thread while loadData is blocked in execute, so this field is
         * volatile and cancel reads the latest call.
         */
        private volatile Call call;
        /**
         * Kept so that cleanup can release the body and stream after Glide has read them.
         */
        private ResponseBody body;
        private InputStream stream;

        Fetcher(OkHttpClient client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            try {
                HttpUrl first = HttpUrl.get(url.toStringUrl());
                HttpUrl current = first;
                for (int redirects = 0; ; redirects++) {
                    Request.Builder request = new Request.Builder().url(current);
                    // Hosts are compared against the first url, not the previous hop. A chain from
                    // the first host to a storage host and back again sends the headers on the
                    // first and last requests only.
                    if (current.host().equals(first.host())) {
                        for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                            request.addHeader(header.getKey(), header.getValue());
                        }
                    }
                    call = client.newCall(request.build());
                    // execute blocks until the response headers arrive. Glide calls loadData off
                    // the main thread.
                    Response response = call.execute();
                    if (response.isRedirect()) {
                        String location = response.header("Location");
                        response.close();
                        // resolve turns a relative Location such as "/b" into a full url on the
                        // current scheme and host. It returns null for one it cannot parse.
                        HttpUrl next = location != null ? current.resolve(location) : null;
                        if (next == null) throw new RedirectException(response.code(), "Redirect without a usable Location");
                        // The limit is checked only once there is a usable next url to follow.
                        if (redirects >= MAX_REDIRECTS) throw new RedirectException(response.code(), "Too many redirects");
                        current = next;
                        continue;
                    }
                    body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        response.close();
                        // No stream is opened for a non-2xx answer or a missing body.
                        // HttpException passes the status code on to Glide.
                        throw new HttpException(response.message(), response.code());
                    }
                    // ContentLengthInputStream compares the bytes read with the declared length,
                    // so a cut-off body fails instead of producing a truncated image.
                    stream = ContentLengthInputStream.obtain(body.byteStream(), body.contentLength());
                    callback.onDataReady(stream);
                    return;
                }
            } catch (IOException | IllegalArgumentException e) {
                // HttpUrl.get throws IllegalArgumentException for a malformed url. Both kinds of
                // failure reach Glide as an IOException.
                callback.onLoadFailed(e instanceof IOException ? (IOException) e : new IOException(e));
            }
        }

        @Override
        public void cleanup() {
            try {
                // The stream wraps the body's byte stream, so it is closed first and the body
                // after it.
                if (stream != null) stream.close();
            } catch (IOException ignored) {
                // already closed
            }
            if (body != null) body.close();
        }

        @Override
        public void cancel() {
            Call current = call;
            // Cancelling makes a blocked execute throw an IOException, which reports the load as
            // failed through onLoadFailed.
            if (current != null) current.cancel();
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
