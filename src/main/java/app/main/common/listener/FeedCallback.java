/*
 * Single-method callback that hands a finished list of FeedItem objects to whoever receives it.
 */
package app.main.common.listener;

import h.n.a.r.feed.FeedItem;

import java.util.List;

/**
 * Receives the articles FeedTask loaded, on the main thread.
 */
public interface FeedCallback {

    void onFeedResult(List<FeedItem> result);
}
