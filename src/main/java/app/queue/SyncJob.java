/*
 * Contract for the per-model sync jobs that ApiRequest runs. fetch re-reads the server's copy
 * after a refused change. Any exception from save is reported as a failed run. execute and fetch
 * may return null when nothing was sent.
 */
package app.queue;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Response;

/**
 * One sync job per model class (see app.sync.jobs.JobFactory). The caller sets the job up with
 * init(), runs execute(), then hands a successful body to save(), or calls delete() when the
 * server answers 204, and calls close() at the end to release the job's Realm.
 */
public interface SyncJob {

    void init(String type, String subType, String uuid, HashMap<String, Object> params);

    Response<?> execute() throws IOException;

    Response<?> fetch() throws IOException;

    void save(Object body) throws Exception;

    void delete();

    void close();
}
