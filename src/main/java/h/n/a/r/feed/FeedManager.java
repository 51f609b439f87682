package h.n.a.r.feed;

import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.utils.Utils;

import app.emoji.ApiClient;
import app.main.common.listener.CompletionListener;
import app.main.common.listener.FeedCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedManager implements Serializable {
    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly built instance.
     */
    public static volatile FeedManager instance;
    public List<FeedItem> items = new ArrayList<>();
    public boolean loading;
    public FeedCallback callback;
    public String language;

    //prevent from the reflection api.
    private FeedManager() {
        // Blocks a second construction, for example through reflection.
        if (instance != null) {
            throw new IllegalStateException("Already instantiated");
        }
    }

    public static FeedManager getInstance() {
        if (instance != null)
            return instance;
        //if instance is null, initialize
        synchronized (FeedManager.class) {
            if (instance == null)
                instance = new FeedManager();
        }

        return instance;
    }

    /**
     * When feed has been retrieved from the network, the list of articles will
     * be stored and the listener notified
     *
     * @param result a list of articles
     */
    private void onFeedLoaded(final CompletionListener listener, List<FeedItem> result) {
        // result replaces the stored list. An empty result leaves items empty, so the next refresh
        // tries again.
        this.items = result;
        this.loading = false;
        if (listener == null) {
            return;
        }

        listener.onComplete();
    }

    /**
     * Used to set the action when the XML has been completely fetched and parsed by FeedTask
     */
    public final void setListener(final CompletionListener listener) {
        // Each call replaces the callback. A running FeedTask keeps the callback it was created
        // with.
        callback = result -> onFeedLoaded(listener, result);
    }

    /**
     * Check if the articles are empty, than look for new ones.
     * This will force reload the articles if the language have changed.
     */
    public void refresh(final CompletionListener listener) {
        // A load starts only when nothing is stored, no load is running and the network is up.
        boolean updateFeed = items.size() == 0 && !loading &&
                                RunRunitApplication.getInstance().isNetworkAvailable();

        // On the first call language is null, so this is false. A language change reloads even
        // while a load is running.
        boolean languageChanged = language != null &&
                                    !language.equals(Utils.getCurrentLanguage());

        // Stored before the early return, so the next call compares against this language.
        language = Utils.getCurrentLanguage();

        if (!updateFeed && !languageChanged) {
            return;
        }

        setListener(listener);

        // Portuguese uses one feed, every other language the other one.
        String feedUrl = ApiClient.serverUrl(language.equals("pt-BR")
            ? "https://pt.articles.example/rss"
            : "https://en.articles.example/rss");

        // Cleared again in onFeedLoaded.
        loading = true;
        new FeedTask(callback).execute(feedUrl);
    }

    public List<FeedItem> getItems() {
        return items;
    }

    public boolean isLoading() {
        return loading;
    }
}
