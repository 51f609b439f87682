/*
 * Syncs a task's repetition rule with the REST service, addressing every request by the rule's
 * current task id. execute writes params into the local rule for "post" and "put", or when the
 * uuid matches no valid rule, then hands the stored rule to sendRequest, which picks the call from
 * the action. fetch requests the rule again for a rule already cached under uuid. save upserts a
 * returned RealmRepetitionRule under the uuid of the cached rule found by uuid or server id, and
 * delete removes the local rule. All Realm work goes through the instance opened in init and
 * released in close.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceRepetitionRule;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.RepetitionRule;
import com.brivinia.runrunit.model.param.RepetitionRulePost;
import com.brivinia.runrunit.model.realm.RealmRepetitionRule;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import retrofit2.Response;

public class RepetitionRuleJob implements SyncJob {

    public io.realm.Realm realm;
    public String action, subType, uuid;
    public HashMap<String, Object> params;

    @Override
    public void save(Object obj) throws Exception {

        try {
            realm.beginTransaction();

            // saveRule ignores anything that is not a RealmRepetitionRule, so such input commits
            // an empty transaction.
            saveRule(obj);

            realm.commitTransaction();

        } catch (Exception e) {

            // Logs the job and the exception, cancels any open transaction and rethrows as
            // "invalid_object".
            Utils.logError(getClass().getSimpleName() + ":save", toString());
            Utils.logException(getClass().getSimpleName() + ":save", e);

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            throw new Exception("invalid_object");
        }
    }

    @Override
    public void delete() {
        // Deletes only when a rule with this uuid is valid; otherwise the transaction commits with
        // no change.
        realm.beginTransaction();

        Model<RealmRepetitionRule> model = new RepetitionRule(uuid, "uuid");
        if(model.isValid()){
            model.getModel().deleteFromRealm();
        }

        realm.commitTransaction();
    }

    @Override
    public void init(String action, String subType, String uuid, HashMap<String, Object> params) {
        this.action     = action;
        this.subType    = subType;
        this.uuid       = uuid;
        this.params     = params;

        realm = io.realm.Realm.getDefaultInstance();
    }

    @Override
    public void close() {

        if (realm == null) {
            return;
        }

        realm.close();
    }

    @Override
    public Response execute() throws IOException {

        InterfaceRepetitionRule api = ApiClient.instance.createService(InterfaceRepetitionRule.class);

        RepetitionRule rule = new RepetitionRule(uuid, "uuid");

        // Post as well as put applies params first, since RepetitionRulePost.create builds the
        // request body from the local rule.
        if ((!Utils.isEmptyOrNull(uuid) && !rule.isValid()) || action.equals("put") || action.equals("post")) {
            rule = prepareRule();
        }

        // A rule that is still not valid after preparing, for example with empty params and an
        // unknown uuid, ends the job with a null response.
        if (rule == null || !rule.isValid()) {
            return null;
        }

        return sendRequest(api, rule);
    }

    @Override
    public Response fetch() throws IOException {

        // This path needs a cached rule to know the current task id.
        InterfaceRepetitionRule api = ApiClient.instance
                .createService(InterfaceRepetitionRule.class);

        RepetitionRule rule = new RepetitionRule(uuid, "uuid");

        if (!rule.isValid()) {
            return null;
        }

        return api.fetch(rule.getCurrentTaskId()).execute();
    }

    @Override
    public String toString() {
        return RestUtils.getJobAsString(
            action, subType, uuid, params,
            RealmRepetitionRule.class.getSimpleName()
        );
    }


    /**
     * With params present, the rule is created for this uuid if needed, and the fields whose keys
     * appear (id, rrule_text, rrule_time, current_task_id) are set in one transaction; the rule is
     * then looked up again by uuid and returned.
     */
    public final RepetitionRule prepareRule() {

        if (params == null || params.isEmpty()) {
            return new RepetitionRule(uuid, "uuid");
        }

        realm.executeTransaction(new io.realm.Realm.Transaction() {
            @Override
            public void execute(io.realm.Realm realm) {

                Model<RealmRepetitionRule> model = new RepetitionRule(uuid, "uuid");

                if (!model.isValid()) {
                    RealmRepetitionRule repetitionModel = new RealmRepetitionRule(uuid);

                    model = new RepetitionRule(Model.create(repetitionModel));
                }

                // The server id is stored as a string, parsed with Utils.parseString.
                if (params.containsKey("id")) {
                    model.getModel().setId(Utils.parseString(params.get("id")));
                }

                if (params.containsKey("rrule_text")) {
                    model.getModel().setRruleText(Utils.parseString(params.get("rrule_text")));
                }

                if (params.containsKey("rrule_time")) {
                    model.getModel().setRruleTime(Utils.parseString(params.get("rrule_time")));
                }

                if (params.containsKey("current_task_id")) {
                    model.getModel().setCurrentTaskId(Utils.parseLong(params.get("current_task_id")));
                }
            }
        });

        return new RepetitionRule(uuid, "uuid");
    }

    /**
     * Every call, get and delete included, is addressed by the current task id rather than the
     * rule's own id; an unknown action returns null.
     */
    public final Response sendRequest(InterfaceRepetitionRule api, RepetitionRule rule) throws IOException {

        if (action.equals("get")) {
            return api.fetch(rule.getCurrentTaskId()).execute();

        } else if (action.equals("post")) {

            return api.post(rule.getCurrentTaskId(), RepetitionRulePost.create(rule)).execute();
        } else if (action.equals("put")) {
            return api.put(rule.getCurrentTaskId(), RepetitionRulePost.create(rule)).execute();
        } else if (action.equals("delete")) {
            return api.delete(rule.getCurrentTaskId()).execute();
        }
        return null;
    }

    public final void saveRule(Object obj) {

        if (!(obj instanceof RealmRepetitionRule)) {
            return;
        }

        RealmRepetitionRule objectToSave = (RealmRepetitionRule) obj;

        // The cached rule is found by the job's uuid first, then by the server id, so the saved
        // rule keeps its local uuid; a random uuid is used only when neither lookup matches.
        RepetitionRule cachedRule = new RepetitionRule(uuid, "uuid");

        if (!cachedRule.isValid()) {
            cachedRule = new RepetitionRule(objectToSave.getId(), "id");
        }

        objectToSave.setUuid(cachedRule.isValid() ? cachedRule.getUuid() : UUID.randomUUID().toString());
        realm.copyToRealmOrUpdate(objectToSave);
    }
}
