/*
 * Extends the job manager with a map from job id to request key. enqueue fills the map, done
 * removes one entry, and clear empties it. Every boolean query here depends only on whether the
 * map is empty or holds a given key. requested records that something was enqueued since this
 * object was created, and nothing here resets it.
 */
package app.emoji;

import android.os.Looper;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;

import app.RefreshEvent;
import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The request queue (RunRunitApplication.requestCache). It also keeps the requests that are
 * queued or running, by job id, so screens can ask whether the queue is idle or whether a given
 * model's or list's request is still pending.
 */
public class AppState extends JobManager {

    /**
     * Values may repeat, because two requests for the same model share a key but have different
     * job ids. Each one stays pending until its own done.
     */
    private final Map<String, String> pending = new ConcurrentHashMap<>();
    /**
     * Set once by enqueue and never cleared, not even by clear.
     */
    private volatile boolean requested;

    public AppState(Configuration config) {
        super(config);
    }

    public void enqueue(ApiRequest request) {
        requested = true;
        // The entry is stored before the job is handed to the queue. Otherwise a fast job could
        // reach done first and leave a stale entry behind.
        pending.put(request.getId(), request.getRequestKey());
        addJobInBackground(request);
    }

    /**
     * Called by the request when it has run or was cancelled. When no request is left, a
     * RefreshEvent tells the screens (and a push waiting for its data) that the queue is done.
     */
    void done(ApiRequest request) {
        pending.remove(request.getId());
        // The event fires on each done that leaves the map empty. For example, if A and B are
        // queued, A's done leaves one entry and posts nothing, and B's done posts the
        // RefreshEvent.
        if (pending.isEmpty()) {
            EventBus.getDefault().post(new RefreshEvent(true));
        }
    }

    /**
     * JobManager does not clear on the main thread, where sign-up calls this; there it clears on
     * a thread of its own, and the caller waits for it, so that the requests it queues next are
     * not cleared with the old ones.
     */
    @Override
    public void clear() {
        // The map is emptied first, so isIdle is already true while the old jobs are being
        // dropped. A later done for one of them removes nothing.
        pending.clear();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread clearing = new Thread(super::clear);
            clearing.start();
            try {
                // join blocks the main thread until the queue has been cleared.
                clearing.join();
            } catch (InterruptedException e) {
                // The interrupt flag is restored. In this case the clearing thread may still be
                // running when clear returns.
                Thread.currentThread().interrupt();
            }
        } else {
            super.clear();
        }
    }

    /**
     * True when no request is queued or running.
     */
    public boolean isIdle() {
        return pending.isEmpty();
    }

    public boolean isReady() {
        return isIdle();
    }

    public boolean isLoaded() {
        return isIdle();
    }

    public boolean isEnabled() {
        return isIdle();
    }

    public boolean isActive() {
        return isIdle();
    }

    public boolean isEmpty() {
        return isIdle();
    }

    public boolean isOfflineMode() {
        return isIdle();
    }

    public boolean hasPendingRequests() {
        return !isIdle();
    }

    /**
     * True once a request was queued and none is left.
     */
    public boolean hasRequested() {
        return requested && isIdle();
    }

    /**
     * True while a request with one of these keys (Model.getJobName, RealmModelList.getRequestUrl)
     * is queued or running.
     */
    public boolean isPending(String... requestKeys) {
        // This is a linear scan over the pending keys, and it returns false when no keys are
        // passed.
        List<String> keys = Arrays.asList(requestKeys);
        for (String key : pending.values()) {
            if (keys.contains(key)) {
                return true;
            }
        }
        return false;
    }

    public boolean isLoading(String requestKey) {
        return isPending(requestKey);
    }

    public boolean isRunning(String... requestKeys) {
        return isPending(requestKeys);
    }
}
