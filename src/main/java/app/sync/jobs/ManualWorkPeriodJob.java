/*
 * Runs one queued sync step for manual work periods, moving data between the local Realm store and
 * the REST service. init records the action, parent id, uuid and params and opens the Realm
 * instance that every later step uses; close rolls back any open transaction and releases it.
 * execute refreshes the local record from params when needed and then sends a get, post or delete
 * for it, or falls back to fetching the task's list; fetch asks for a task's list directly. save
 * writes server replies back: a list is upserted and local entries the reply no longer holds are
 * deleted, while a single record is upserted through prepareRecord, which keeps uuids stable and
 * links the user, team and status.
 */
package app.sync.jobs;

import com.brivinia.runrunit.collections.ManualWorkPeriodCollection;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceManualWorkPeriod;
import com.brivinia.runrunit.model.ManualWorkPeriod;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.param.ManualWorkPeriodBody;
import com.brivinia.runrunit.model.param.ManualWorkPeriodPost;
import com.brivinia.runrunit.model.realm.RealmManualWorkPeriod;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import retrofit2.Response;

public class ManualWorkPeriodJob implements SyncJob
{
    /**
     * Opened in init and used by save, delete, loadModel and prepareRecord, so init must run
     * before any of them and close after the last.
     */
    public Realm realm;
    /**
     * Compared with "get", "post", "put" and "delete"; execute calls equals on it, so it must not
     * be null there.
     */
    public String action;
    public String parentId;
    /**
     * Raw field values keyed by names such as task_id; fillFromParams copies them into the local
     * record, and save's list branch uses a copy of them as the filter.
     */
    public HashMap<String, Object> params;
    public String uuid;

    /**
     * Runs inside loadModel's transaction. It finds the record by the job's uuid, or creates one
     * carrying that uuid so the re-read in loadModel finds it. Only keys present in params
     * overwrite fields, and the status key is the camel-case "taskStatusId", unlike the snake-case
     * others.
     */
    private void fillFromParams(Realm database)
    {
        Model<RealmManualWorkPeriod> model = new ManualWorkPeriod(uuid, "uuid");
        if(!model.isValid())
        {
            model = new ManualWorkPeriod(Model.<RealmManualWorkPeriod> create(new RealmManualWorkPeriod(uuid)));
        }

        if(params.containsKey("task_id"))
        {
            model.getModel().setTaskId(Utils.parseLong(params.get("task_id")));
        }
        if(params.containsKey("user_id"))
        {
            model.getModel().setUserId(Utils.parseString(params.get("user_id")));
        }
        if(params.containsKey("team_id"))
        {
            model.getModel().setTeamId(Utils.parseLong(params.get("team_id")));
        }
        if(params.containsKey("date_to_apply"))
        {
            model.getModel().setDateToApply(Utils.parseDateObject(params.get("date_to_apply")));
        }
        if(params.containsKey("seconds"))
        {
            model.getModel().setSeconds(Utils.parseLong(params.get("seconds")));
        }
        if(params.containsKey("taskStatusId"))
        {
            model.getModel().setTaskStatusId(Utils.parseString(params.get("taskStatusId")));
        }
    }

    @Override
    public void close()
    {
        // close can run before init, when no instance was opened.
        if(this.realm == null)
        {
            return;
        }
        // A transaction left open by a failed step is rolled back rather than committed before the
        // instance is closed.
        if(this.realm.isInTransaction())
        {
            this.realm.cancelTransaction();
        }
        this.realm.close();
    }

    @Override
    public void init(String action, String parentId, String uuid, HashMap<String, Object> params)
    {
        this.action = action;
        this.parentId = parentId;
        this.uuid = uuid;
        this.params = params;
        this.realm = Realm.getDefaultInstance();
    }

    @Override
    public Response fetch() throws IOException
    {
        InterfaceManualWorkPeriod service = ApiClient.instance.createService(InterfaceManualWorkPeriod.class);
        ManualWorkPeriod workPeriod = new ManualWorkPeriod(this.uuid, "uuid");
        // Any of three cases triggers a request: no local record but params exist, a local record
        // with a nonzero task id, or non-empty params. For example, no record and params {task_id:
        // 42} fetches the list for 42, while a stored record with task id 7 fetches 7 even when
        // params is null.
        if((!workPeriod.isValid() && this.params != null) || (workPeriod.isValid() && workPeriod.getTaskId() != 0) || (this.params != null && !this.params.isEmpty()))
        {
            // A stored task id above zero wins over the one in params.
            return service.fetchList(workPeriod.isValid() && workPeriod.getTaskId() > 0 ? workPeriod.getTaskId() : Utils.parseLong(this.params.get("task_id"))).execute();
        }
        return null;
    }

    @Override
    public void save(Object object) throws Exception
    {
        try
        {
            this.realm.beginTransaction();
            // The list branch runs only for jobs without a parent id.
            if(object instanceof List && Utils.isEmptyOrNull(this.parentId))
            {
                List<RealmManualWorkPeriod> periods = (List<RealmManualWorkPeriod>) object;
                List<Long> ids = new ArrayList<>();
                for(RealmManualWorkPeriod period : periods)
                {
                    // false keys each entry by its server id rather than the job's uuid; otherwise
                    // every entry would receive the same uuid and overwrite a single record.
                    this.prepareRecord(period, false);
                    ids.add(period.getId());
                }
                // Upserts are committed before the cleanup pass runs in a second transaction.
                this.realm.commitTransaction();

                this.realm.beginTransaction();
                // fromFilter receives a copy, not the job's own params map.
                HashMap<String, Object> clonedParams = new HashMap<>(this.params);
                ManualWorkPeriodCollection localCollection = ManualWorkPeriodCollection.fromFilter(clonedParams, true);
                // remove local periods that the received list no longer contains
                for(long id : localCollection.getIds())
                {
                    // Example: the reply holds ids 1 and 3 and the filter matches local ids 1, 2
                    // and 3; only 2 reaches the delete below.
                    if(ids.contains(id))
                    {
                        continue;
                    }
                    RealmQuery<RealmManualWorkPeriod> query = this.realm.where(RealmManualWorkPeriod.class);
                    query.equalTo("id", id);

                    RealmManualWorkPeriod workPeriod = query.findFirst();
                    if(workPeriod == null)
                    {
                        continue;
                    }
                    workPeriod.deleteFromRealm();
                }
                this.realm.commitTransaction();
                return;
            }

            this.prepareRecord(object);
            this.realm.commitTransaction();
        }
        catch(Exception e)
        {
            Utils.logException(this.getClass().getSimpleName() + ":save", e);
            if(this.realm.isInTransaction())
            {
                this.realm.cancelTransaction();
            }
            throw new Exception("invalid_object");
        }
    }

    @Override
    public void delete()
    {
        this.realm.beginTransaction();
        Model<RealmManualWorkPeriod> model = new ManualWorkPeriod(this.uuid, "uuid");
        if(!model.isValid())
        {
            return;
        }
        model.getModel().deleteFromRealm();
        this.realm.commitTransaction();
    }

    @Override
    public Response execute() throws IOException
    {
        InterfaceManualWorkPeriod service = ApiClient.instance.createService(InterfaceManualWorkPeriod.class);
        ManualWorkPeriod model = new ManualWorkPeriod(this.uuid, "uuid");
        // A put or post always refills the record from params so the request carries current
        // values; other actions refill only when a uuid is given but no local record exists yet.
        if((!Utils.isEmptyOrNull(this.uuid) && !model.isValid()) || (this.action.equals("put") || this.action.equals("post")))
        {
            model = this.loadModel();
        }
        if(model != null && model.isValid())
        {
            return this.dispatch(service, model);
        }
        else if(this.params != null && this.params.containsKey("task_id"))
        {
            return service.fetchList(Utils.parseLong(this.params.get("task_id"))).execute();
        }
        return null;
    }

    /**
     * Both paths return a fresh lookup by uuid; params are applied in a transaction first only
     * when they are non-empty.
     */
    public final ManualWorkPeriod loadModel()
    {
        if(this.params != null && !this.params.isEmpty())
        {
            this.realm.executeTransaction(database -> fillFromParams(database));
            return new ManualWorkPeriod(this.uuid, "uuid");
        }
        return new ManualWorkPeriod(this.uuid, "uuid");
    }

    public final Response dispatch(InterfaceManualWorkPeriod service, ManualWorkPeriod manualWorkPeriod) throws IOException
    {
        // Only get, post and delete send a request; any other action, put included, returns null.
        if(this.action.equals("get"))
        {
            return this.fetch(service, manualWorkPeriod);
        }
        if(this.action.equals("post"))
        {
            return this.post(service, manualWorkPeriod);
        }
        if(this.action.equals("delete"))
        {
            return this.delete(service, manualWorkPeriod);
        }
        return null;
    }

    public final Response delete(InterfaceManualWorkPeriod service, ManualWorkPeriod manualWorkPeriod) throws IOException
    {
        // A record whose server id is 0 is deleted only locally and no request is sent.
        if(manualWorkPeriod.getId() == 0)
        {
            this.delete();
            return null;
        }
        // With a parent id set, nothing is sent and null is returned.
        if(!Utils.isEmptyOrNull(this.parentId))
        {
            return null;
        }
        return service.delete(manualWorkPeriod.getId()).execute();
    }

    public final Response fetch(InterfaceManualWorkPeriod service, ManualWorkPeriod manualWorkPeriod) throws IOException
    {
        return service.fetch(manualWorkPeriod.getId(), manualWorkPeriod.getTaskId()).execute();
    }

    public final Response post(InterfaceManualWorkPeriod service, ManualWorkPeriod manualWorkPeriod) throws IOException
    {
        ManualWorkPeriodPost post = new ManualWorkPeriodPost(manualWorkPeriod);
        return service.post(new ManualWorkPeriodBody(post)).execute();
    }

    /**
     * Must run inside an open transaction on this.realm. It reuses the uuid of the job's record
     * (not for list entries), else of a stored record with the same server id, else a new random
     * one. This lets copyToRealmOrUpdate replace an existing record instead of adding a second one.
     */
    public final void prepareRecord(Object object)
    {
        this.prepareRecord(object, true);
    }

    /**
     * Resolves or creates the user, team and status from the ids on the incoming object before the
     * upsert. Example: incoming id 55 with a stored record of id 55 and uuid "a" takes uuid "a",
     * so the upsert replaces that record.
     */
    private void prepareRecord(Object object, boolean useJobRecord)
    {
        RealmManualWorkPeriod workPeriod = (RealmManualWorkPeriod) object;
        ManualWorkPeriod model = new ManualWorkPeriod(this.uuid, "uuid");
        if(!useJobRecord || !model.isValid())
        {
            model = new ManualWorkPeriod(workPeriod.getId(), "id");
        }
        workPeriod.setUuid(model.isValid() ? model.getUuid() : UUID.randomUUID().toString());
        workPeriod.setWorker(RestUtils.getUserOrCreate(this.realm, workPeriod.getUserId()));
        workPeriod.setTeam(RestUtils.getTeamOrCreate(this.realm, workPeriod.getTeamId()));
        workPeriod.setStatus(RestUtils.getStatusOrCreate(this.realm, workPeriod.getTaskStatusId()));
        this.realm.copyToRealmOrUpdate(workPeriod);
    }

    @Override
    public String toString()
    {
        // Builds the job's text form from its queue fields plus the record class name.
        return RestUtils.getJobAsString(this.action, this.parentId, this.uuid, this.params, RealmManualWorkPeriod.class.getSimpleName());
    }
}
