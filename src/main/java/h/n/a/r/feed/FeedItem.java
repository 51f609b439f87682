/*
 * Holds an article's title and link, and derives a tagged share link from that link.
 */
package h.n.a.r.feed;

public class FeedItem {
    public String title;
    public String url;

    public FeedItem(String title, String text, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * Drops the last path segment before appending the query, so "a/b/c" becomes
     * "a/b?utm_source=...". url must contain "/".
     */
    public String getShareUrl() {
        return url.substring(0, url.lastIndexOf("/")) +
            "?utm_source=android&utm_medium=dashboard&utm_campaign=card-blog";
    }

    public String getTitle() {
        return this.title;
    }
}
