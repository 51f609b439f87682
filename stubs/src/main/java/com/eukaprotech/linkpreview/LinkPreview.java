// Stand-in for LinkPreview (com.eukaprotech.linkpreview:linkpreview, not served): written from the
// app's calls.
package com.eukaprotech.linkpreview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fetches a web page on a background thread (following redirects) and reports its title,
 * description, image and icon from the page's meta and link tags.
 */
public class LinkPreview {
    private static final Pattern META = Pattern.compile("<meta\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern LINK = Pattern.compile("<link\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern ATTR = Pattern.compile("([a-zA-Z:-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')");
    private static final int MAX_REDIRECTS = 5;

    private final Handler main = new Handler(Looper.getMainLooper());

    public LinkPreview(Context context) {
    }

    public void preview(final String link, final LinkPreviewHandler handler) {
        handler.onStart();
        new Thread(() -> {
            try {
                String url = link;
                HttpURLConnection connection = null;
                for (int i = 0; i <= MAX_REDIRECTS; i++) {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setInstanceFollowRedirects(false);
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    int code = connection.getResponseCode();
                    String location = connection.getHeaderField("Location");
                    if (code / 100 != 3 || location == null) break;
                    url = new URL(new URL(url), location).toString();
                    connection.disconnect();
                    connection = null;
                }
                if (connection == null) throw new java.io.IOException("Too many redirects");
                final String finalUrl = url;
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    final String body = "HTTP " + code;
                    connection.disconnect();
                    main.post(() -> {
                        handler.onFail(body, "Unexpected response");
                        handler.onComplete();
                    });
                    return;
                }
                String html = read(connection.getInputStream());
                connection.disconnect();
                final String title = firstNonNull(meta(html, "og:title"), title(html));
                final String description = firstNonNull(meta(html, "og:description"), meta(html, "description"));
                final String image = absolute(finalUrl, meta(html, "og:image"));
                final String icon = absolute(finalUrl, firstNonNull(icon(html), "/favicon.ico"));
                main.post(() -> {
                    if (!finalUrl.equals(link)) handler.onGetLinkRedirectedTo(finalUrl);
                    if (title != null) handler.onGetTitle(title);
                    if (description != null) handler.onGetDescription(description);
                    handler.onGetFavicon(icon);
                    if (image != null) handler.onGetImageLink(image);
                    handler.onComplete();
                });
            } catch (final Exception e) {
                main.post(() -> {
                    handler.onFail(String.valueOf(e.getMessage()), e.getClass().getSimpleName());
                    handler.onComplete();
                });
            }
        }).start();
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int total = 0;
        for (int n; (n = in.read(buffer)) > 0 && total < 512 * 1024; total += n) out.write(buffer, 0, n);
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String attr(String tag, String name) {
        Matcher m = ATTR.matcher(tag);
        while (m.find()) {
            if (m.group(1).equalsIgnoreCase(name)) return m.group(3) != null ? m.group(3) : m.group(4);
        }
        return null;
    }

    private static String meta(String html, String key) {
        Matcher m = META.matcher(html);
        while (m.find()) {
            String tag = m.group();
            String name = firstNonNull(attr(tag, "property"), attr(tag, "name"));
            if (key.equalsIgnoreCase(name)) return attr(tag, "content");
        }
        return null;
    }

    private static String icon(String html) {
        Matcher m = LINK.matcher(html);
        while (m.find()) {
            String rel = attr(m.group(), "rel");
            if (rel != null && rel.toLowerCase(java.util.Locale.ROOT).contains("icon")) return attr(m.group(), "href");
        }
        return null;
    }

    private static String title(String html) {
        Matcher m = TITLE.matcher(html);
        return m.find() ? m.group(1).trim() : null;
    }

    private static String absolute(String base, String link) {
        if (link == null) return null;
        try {
            return new URL(new URL(base), link).toString();
        } catch (Exception e) {
            return link;
        }
    }

    private static String firstNonNull(String a, String b) {
        return a != null ? a : b;
    }
}
