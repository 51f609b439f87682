/*
 * Syncs a workflow tied to a task, and its elements, each pairing a user with a team, between the
 * server and the local Realm. init keeps method, action, uuid and params and opens the default
 * Realm that close and the other methods depend on. execute picks a server call from method and
 * action; for a "put" or for a uuid not yet stored, it first creates or updates the local
 * workflow. save stores the response in one transaction, and dispatch routes it to the workflow,
 * single element or element list handler. Each method looks the workflow up afresh by the job's
 * uuid, and delete removes records locally.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceWorkflow;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.Workflow;
import com.brivinia.runrunit.model.param.WorkflowElementPost;
import com.brivinia.runrunit.model.param.WorkflowPost;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmWorkflow;
import com.brivinia.runrunit.model.realm.RealmWorkflowElement;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import retrofit2.Response;

public class WorkflowJob implements SyncJob {
    public String method;
    public String action;
    public String uuid;
    public HashMap<String, Object> params;
    public io.realm.Realm realm;

    @Override
    public void init(String method, String action, String uuid, HashMap<String, Object> params) {
        this.method = method;
        this.action = action;
        this.uuid = uuid;
        this.params = params;
        this.realm = io.realm.Realm.getDefaultInstance( );
    }

    @Override
    public void close() {
        // Only init sets realm, so null means init has not run.
        if (realm == null) return;
        realm.close();
    }

    /**
     * Opens a transaction that every branch commits. With no action, the workflow and its elements
     * are removed. With "removeElement", one repeated element is removed. Any other action commits
     * with no change.
     */
    @Override
    public void delete() {
        realm.beginTransaction();
        Workflow workflow = new Workflow(uuid, "uuid");
        if (Utils.isEmptyOrNull(action)) {
            if (workflow.getElements() != null && workflow.getElements().size() > 0)
                workflow.getElements().deleteAllFromRealm();

            workflow.getModel().deleteFromRealm();
            realm.commitTransaction();
        } else if (action.equals("removeElement")) {
            if (workflow.getElements() == null || workflow.getElements().size() == 0) {
                realm.commitTransaction();
                return;
            }

            // Removes the later of the first two neighbouring elements with the same user and
            // team. For example, with (u1,t1),(u1,t1),(u2,t2) the second is removed. The loop
            // stops right after the deletion, so it never continues over the changed list.
            String lastId = "";
            long teamId = 0;
            for (RealmWorkflowElement element : workflow.getElements()) {
                if (lastId.equals(element.getUser_id()) && teamId == element.getTeam_id()) {
                    element.deleteFromRealm();
                    break;
                }

                lastId = element.getUser_id();
                teamId = element.getTeam_id();
            }

            realm.commitTransaction();
        } else {
            realm.commitTransaction();
        }
    }

    @Override
    public Response fetch() throws IOException {
        InterfaceWorkflow service = ApiClient.instance.createService(InterfaceWorkflow.class);

        // param Workflow::uuid
        Workflow workflow = new Workflow(uuid, "uuid");
        // Returns null when the job's uuid is not stored locally.
        if(!workflow.isValid()) {
            return null;
        }

        if (Utils.isEmptyOrNull(action)) {
            return service.fetch( WorkflowPost.create(workflow.getTaskId()).buildMapQuery() ).execute();
        } else {
            // Add and remove actions are rewritten to "elements" on the job itself, so a later
            // save of a list response reaches saveElements through dispatch.
            if (action.contains("add") || action.contains("remove"))
                action = "elements";
            return service.fetchElements(workflow.getId()).execute();
        }
    }

    @Override
    public Response<?> execute() throws IOException {
        InterfaceWorkflow service = ApiClient.instance.createService(InterfaceWorkflow.class);

        // param Workflow::uuid
        Workflow workflow = new Workflow(uuid, "uuid");
        // A uuid that is set but not stored, or a "put", goes through ensureWorkflow, which writes
        // id and task_id from params.
        if((!Utils.isEmptyOrNull(uuid) && !workflow.isValid()) || method.equals("put")) {
            workflow = ensureWorkflow();
        }

        if(workflow == null || !workflow.isValid()) {
            return null;
        }

        // The branches are checked in order. A delete for a workflow without a server id only
        // deletes locally and returns null, ahead of the server delete. "put" matches no branch.
        if (method.equals("get") && Utils.isEmptyOrNull(action)) {
            return service.fetch( WorkflowPost.create(workflow.getTaskId()).buildMapQuery() ).execute();
        } else if (method.equals("get") && action.equals("elements")) {
            return service.fetchElements(workflow.getId()).execute();
        } else if (method.equals("post") && Utils.isEmptyOrNull(action)) {
            return service.post(WorkflowPost.create(workflow.getTaskId())).execute();
        } else if (method.equals("post") && action.equals("addElement")) {
            return service.addElement(workflow.getId(), WorkflowElementPost.create(params)).execute();
        } else if (method.equals("delete") && Utils.isEmptyOrNull(workflow.getId())) {
            delete();
            return null;
        } else if (method.equals("delete") && Utils.isEmptyOrNull(action)) {
            return service.delete(WorkflowPost.create(workflow.getTaskId()).buildMapQuery()).execute();
        }

        // Element removal needs params["element_uuid"] to find the local element and its server
        // id; a missing element gives null.
        if (params != null && params.containsKey("element_uuid")) {
            RealmQuery<RealmWorkflowElement> query = realm.where( RealmWorkflowElement.class );
            query.equalTo( "uuid", Utils.parseString(params.get("element_uuid")) );

            RealmWorkflowElement element = query.findFirst();
            if (element == null) return null;

            if (method.equals("delete") && action.equals("removeElement")) {
                return service.removeElement(workflow.getId(), element.getId()).execute();
            }
        }

        // Reached by "put" and by any other unmatched method and action, none of which sends a
        // request.
        return null;

    }

    /**
     * Stores one element returned by "addElement". Its uuid comes from the stored element with the
     * same id or, failing that, the same user, team and workflow, so copyToRealmOrUpdate overwrites that record
     * instead of adding a second one.
     */
    public final void saveElement(Object obj) {
        RealmWorkflowElement element = (RealmWorkflowElement) obj;

        Workflow workflow = new Workflow(uuid, "uuid");
        if (!workflow.isValid()) return;

        // get element by model 'id'
        RealmQuery<RealmWorkflowElement> elementQuery = realm.where( RealmWorkflowElement.class );
        elementQuery.equalTo( "id", element.getId() );

        RealmWorkflowElement workflowElement = elementQuery.findFirst();
        if (workflowElement == null) {
            // try to fetch workflow_element with POST element.userId, element.teamId, element.workflowId
            RealmQuery<RealmWorkflowElement> query = realm.where(RealmWorkflowElement.class);
            query.equalTo("user_id", element.getUser_id());
            query.equalTo("team_id", element.getTeam_id());
            query.beginGroup();
            query.equalTo("workflow_id", element.getWorkflow_id());
            query.or();
            query.isNull("workflow_id");
            query.endGroup();
            workflowElement = query.findFirst();
        }

        element.setUuid(workflowElement != null ? workflowElement.getUuid() : UUID.randomUUID().toString());

        // get user by model 'id'
        RealmQuery<RealmUser> userQuery = realm.where(RealmUser.class);
        userQuery.equalTo("id", element.getUser_id());
        RealmUser user = userQuery.findFirst();

        if(user != null) {
            element.setUser(user);
        } else {
            // A user not stored yet is created with a random uuid key and only the server id set,
            // so the element still links to a user record.
            user = realm.createObject( RealmUser.class, UUID.randomUUID().toString() );
            user.setId(element.getUser_id());
            element.setUser(user);
        }

        // get team by model 'id'
        RealmQuery<RealmTeam> teamQuery = realm.where(RealmTeam.class);
        teamQuery.equalTo("id", element.getTeam_id());
        RealmTeam team = teamQuery.findFirst();

        if(team != null) {
            element.setTeam(team);
        } else {
            // The same fallback applies to a team that is not stored.
            team = realm.createObject( RealmTeam.class, UUID.randomUUID().toString() );
            team.setId(element.getTeam_id());
            element.setTeam(team);
        }
        element.setWorkflow(workflow.getModel());

        element = realm.copyToRealmOrUpdate(element);

        // avoid persist duplications
        if(hasElement(workflow, element)) {
            return;
        }

        // Appended at the end; saveElement does not sort the list.
        workflow.getElements().add(element);
    }

    /**
     * Matches by uuid. saveElement reuses the stored uuid for a known element, so a re-added
     * element is found here and not appended twice.
     */
    public final boolean hasElement(Workflow workflow, RealmWorkflowElement element) {
        for (RealmWorkflowElement e : workflow.getElements()) {
            if(e.getUuid().equals(element.getUuid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no params it only looks the workflow up and may return one that is not valid.
     * Otherwise, inside its own transaction, it creates the record if needed and copies "id" and
     * "task_id" from params.
     */
    public final Workflow ensureWorkflow() {
        if(params == null || params.isEmpty()) {
            return new Workflow(uuid, "uuid");
        }

        realm.executeTransaction(new io.realm.Realm.Transaction() {
            @Override
            public void execute(io.realm.Realm realm) {

                Model<RealmWorkflow> workflow = new Workflow(uuid, "uuid");
                if(!workflow.isValid()) {
                    // When nothing is stored yet, a new record is built with the job's uuid.
                    workflow = new Workflow(Model.create(new RealmWorkflow(uuid)));
                }
                RealmWorkflow model = workflow.getModel();

                if (params.containsKey("id")) {
                    model.setId(Utils.parseString(params.get("id")));
                }
                if (params.containsKey("task_id")) {
                    model.setTaskId(Utils.parseLong(params.get("task_id")));
                }
            }
        });

        // A new lookup is made so the result reflects what executeTransaction wrote.
        return new Workflow(uuid, "uuid");
    }

    /**
     * Stores the full element list from the server. Stored elements missing from that list are
     * deleted, except, on a plain fetch, those not sent yet, and the list is then sorted by order.
     */
    public final void saveElements(Object obj) {
        List<RealmWorkflowElement> elements = (List<RealmWorkflowElement>) obj;

        Workflow workflow = new Workflow(uuid, "uuid");
        if ( !workflow.isValid() ) {
            // The first element's workflow id is used as the server id for the lookup.
            if (elements.size() > 0) {
                // There is no uuid, so it will be seek by real 'id' and it is assumed all items are the same ;)
                workflow = new Workflow(elements.get(0).getWorkflow_id(), "id");
            }
        }
        if (!workflow.isValid()) {    // again
            return;
        }

        // An empty list is set so the merge below can add to it.
        if (workflow.getElements() == null) {
            workflow.getModel().setElements( new io.realm.RealmList<RealmWorkflowElement>() );
        }

        // ids holds the server ids stored before the merge and newIds those in the response; their
        // difference drives the cleanup below.
        List<String> ids = new ArrayList<>();
        List<String> newIds = new ArrayList<>();
        for (RealmWorkflowElement element : workflow.getElements()) {
            ids.add(element.getId());
        }

        // get user by model 'id'
        for (final RealmWorkflowElement element : elements) {

            newIds.add(element.getId());

            RealmQuery<RealmWorkflowElement> elementQuery = realm.where( RealmWorkflowElement.class );
            elementQuery.equalTo( "id", element.getId() );
            RealmWorkflowElement workflowElement = elementQuery.findFirst();

            // Reusing the stored uuid for the same id lets copyToRealmOrUpdate overwrite that record.
            element.setUuid(workflowElement != null ? workflowElement.getUuid() : UUID.randomUUID().toString());

            RealmQuery<RealmUser> userQuery = realm.where(RealmUser.class);
            userQuery.equalTo("id", element.getUser_id());
            RealmUser user = userQuery.findFirst();

            if(user != null) {
                element.setUser(user);
            } else {
                user = realm.createObject( RealmUser.class, UUID.randomUUID().toString() );
                user.setId(element.getUser_id());
                element.setUser(user);
            }

            RealmQuery<RealmTeam> teamQuery = realm.where(RealmTeam.class);
            teamQuery.equalTo("id", element.getTeam_id());
            RealmTeam team = teamQuery.findFirst();

            if(team != null) {
                element.setTeam(team);
            } else {
                team = realm.createObject( RealmTeam.class, UUID.randomUUID().toString() );
                team.setId(element.getTeam_id());
                element.setTeam(team);
            }

            // Every element points back to the workflow before any of them is copied into the
            // Realm.
            element.setWorkflow(workflow.getModel());
        }


        for (RealmWorkflowElement element : elements) {
            // The managed copy is checked against the list, so an element already present is not
            // added twice.
            element = realm.copyToRealmOrUpdate(element);
            if(workflow.getElements().contains(element)) {
                continue;
            }
            workflow.getElements().add(element);
        }

        // sanitize database after remote remotions. A plain fetch keeps the elements not sent yet
        // (no id); after a refused element change the server's list replaces them too.
        for (String id : ids) {
            // For example, stored ids a, empty and c with a response of a and b: c is deleted, a
            // stays, and the empty id is skipped only when method is "get".
            if((Utils.isEmptyOrNull(id) && method.equals("get")) || newIds.contains(id)) {
                continue;
            }

            RealmQuery<RealmWorkflowElement> elementQuery = realm.where( RealmWorkflowElement.class );
            elementQuery.equalTo( "id", id );
            RealmWorkflowElement element = elementQuery.findFirst();

            if(element == null) {
                continue;
            }

            element.deleteFromRealm();
        }

        Collections.sort(workflow.getElements(), new Comparator<RealmWorkflowElement>() {
            @Override
            public int compare(RealmWorkflowElement element, RealmWorkflowElement element2) {

                // Sorts the list in place, ascending by order; for example, orders 3, 1, 2 become
                // 1, 2, 3.
                return element.getOrder() - element2.getOrder();
            }
        });
    }

    /**
     * Any failure is logged with the job description, cancelTransaction() runs when isInTransaction() holds, and the caller
     * gets "invalid_object".
     */
    @Override
    public void save(Object obj) throws Exception {
        try {
            // dispatch and its handlers open no transaction of their own and write inside this
            // one.
            realm.beginTransaction();

            dispatch(obj);

            realm.commitTransaction();

            // a newly posted workflow sends its locally added elements
            if (Utils.isEmptyOrNull(action) && method.equals("post")) {
                // It runs after commitTransaction(), once dispatch has stored the posted workflow.
                addPendingElements();
            }

        } catch (Exception e) {
            Utils.logError(getClass().getSimpleName() + ":save", toString()  );
            Utils.logException(getClass().getSimpleName() + ":save", e);
            if (realm.isInTransaction() )
                realm.cancelTransaction();
            // The original exception is only logged; callers see this one.
            throw new Exception("invalid_object");
        }
    }

    /**
     * "addElement" is tested before the general "lement" match, so a single element never reaches
     * saveElements. Another element action with a non-list object stores nothing.
     */
    public final void dispatch(Object obj) {
        if (Utils.isEmptyOrNull(action)) {
            // workflow
            saveWorkflow(obj);
        } else if (action.equals("addElement")) {
            // element
            saveElement(obj);
        } else if (action.contains("lement") && obj instanceof List) {
            // elements
            saveElements(obj);
        }
    }

    /**
     * Stores a workflow response. The local record is found by the job's uuid, or else by server
     * id. Its uuid and current elements are carried over so copyToRealmOrUpdate replaces that record without losing
     * its elements.
     */
    public final void saveWorkflow(Object object) {
        RealmWorkflow _workflow = (RealmWorkflow)object;
        Workflow workflow = new Workflow(uuid, "uuid");    // try to get old workflow

        // The task is looked up by the response's task id before storing; if it is not stored, the
        // workflow is saved without a task link.
        Model<RealmTask> task = new Task (_workflow.getTaskId());

        if(!workflow.isValid()) {
            // try again with "id"
            workflow = new Workflow(_workflow.getId(), "id");
        }

        // A response that matches no local record by uuid or by id gets a new random uuid.
        _workflow.setUuid(workflow.isValid() ? workflow.getUuid() : UUID.randomUUID().toString());
        if(workflow.isValid()) {

            _workflow.setElements( new io.realm.RealmList<RealmWorkflowElement>() );
            for (RealmWorkflowElement workflowElement : workflow.getElements()) {
                _workflow.getElements().add(workflowElement);
            }
        }
        _workflow = realm.copyToRealmOrUpdate(_workflow);

        if (!task.isValid()) return;

        // The task gets both the stored workflow and its server id.
        task.getModel().setWorkflow(_workflow);
        task.getModel().setWorkflowId(_workflow.getId());
    }

    /**
     * Hands each element of the stored workflow that has no server id to addElement and skips
     * those that have one. A workflow with no elements calls elements() instead and stops.
     */
    public final void addPendingElements() {
        Workflow workflow = new Workflow(uuid, "uuid");
        if (workflow.getElements() == null || workflow.getElements().size() == 0) {
            workflow.elements();
            return;
        } else {
            workflow.setId(workflow.getId());
        }

        for (RealmWorkflowElement element : workflow.getElements()) {
            if (!Utils.isEmptyOrNull(element.getId())) {
                continue;
            } else {
                workflow.addElement(element);
            }
        }
    }

    @Override
    public String toString() {
        // Describes the job by method, action, uuid, params and the RealmWorkflow type name; save
        // logs this text on failure.
        return RestUtils.getJobAsString(this.method, this.action, this.uuid, this.params, RealmWorkflow.class.getSimpleName());
    }
}
