/*
 * Wraps a stored RealmWorkflow. Reads go straight to the wrapped model, while setId, setTaskId,
 * setIsLastElement and setCurrentWorkflowElementId only queue values in valuesToUpdate, which
 * doSave later copies onto a RealmWorkflow through setPropertyByKey. The elements form a RealmList
 * whose order field drives navigation: getNextUser and getNextWorkflowElement find the current
 * element by id and return the one whose order is one higher. addLocalElement and
 * removeAllElements change the Realm copy and fill extraParams before calling the inherited post
 * or delete with an action name. Instances cross component boundaries as a Parcel holding the
 * pending map, the model and its class.
 */
package com.brivinia.runrunit.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.helper.UserTeam;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmWorkflow;
import com.brivinia.runrunit.model.realm.RealmWorkflowElement;
import com.brivinia.runrunit.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.realm.Realm;
import io.realm.RealmList;

public class Workflow extends Model<RealmWorkflow> implements Parcelable {
    public static final Creator<Workflow> CREATOR = new Creator<Workflow>() {
        @Override
        @NonNull
        public Workflow createFromParcel(@NonNull Parcel in) {
            // Rebuilds through the Parcel constructor, which reads back the three values
            // writeToParcel writes.
            return new Workflow(in);
        }

        @Override
        @NonNull
        public Workflow[] newArray(int size) {
            return new Workflow[size];
        }
    };

    public static Workflow create() {
        return new Workflow(Model.create(new RealmWorkflow(UUID.randomUUID().toString())));
    }

    public Workflow() {
        super(RealmWorkflow.class);
        // Starts empty; the setters fill it, and doSave, post and put read it.
        valuesToUpdate = new HashMap<>();
    }

    public Workflow(RealmWorkflow model) {
        this();
        this.model = model;
    }

    public Workflow(Object id, String uuid) {
        this();
        // find receives uuid first and id second, the reverse of this constructor's parameter
        // order.
        this.find(uuid, id);
    }

    /**
     * This constructor does not call this(), so valuesToUpdate comes only from the parcel. The
     * reads must follow writeToParcel's order: pending map, then model, then model class.
     */
    public Workflow(Parcel in) {
        //noinspection unchecked
        valuesToUpdate = (HashMap<String, Object>) in.readSerializable();
        this.model = in.readParcelable(RealmWorkflow.class.getClassLoader());
        //noinspection unchecked
        this.type = (Class<RealmWorkflow>) in.readSerializable();
    }

    /**
     * Scans the list and returns the first element with this order, or null if none has it; with
     * orders 1, 2 and 3, a request for order 4 gives null.
     */
    private RealmWorkflowElement getElementByOrder(int order) {
        for (RealmWorkflowElement element : getElements()) {
            if (order == element.getOrder()) return element;
        }
        return null;
    }

    /**
     * A null or empty id gives null without scanning, and elements whose own id is null or empty
     * are skipped, so they can never be found this way.
     */
    private RealmWorkflowElement getElementById(String id) {
        if (Utils.isEmptyOrNull(id))
            return null;

        for (RealmWorkflowElement element : getElements()) {
            if (!Utils.isEmptyOrNull(element.getId()) && id.equals(element.getId())) return element;
        }
        return null;
    }

    public RealmList<RealmWorkflowElement> getElements() {
        return model.getElements();
    }

    public void setElements(final RealmList<RealmWorkflowElement> elements) {
        // The list is replaced inside one write transaction on the default Realm. Any exception is
        // logged under "Workflow:setElements" and not rethrown, so callers get no failure signal.
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            model.setElements(elements);
            realm.commitTransaction();
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":setElements", e);
        }
    }


    public String getCurrentWorkflowElementId() {
        return model.getCurrentWorkflowElementId();
    }


    /**
     * A missing or unknown current element id leaves currentOrder at 0, so the element with order
     * 1 is chosen. A current element with order 2 yields the user of order 3, or null past the
     * end.
     */
    public RealmUser getNextUser() {
        int currentOrder = 0;

        RealmWorkflowElement currentWorkflowElement = getElementById(getCurrentWorkflowElementId());
        if (currentWorkflowElement != null) {
            currentOrder = currentWorkflowElement.getOrder();
        }

        int nextOrder = currentOrder + 1;

        // get next element based on next order
        RealmWorkflowElement nextWorkflowElement = getElementByOrder(nextOrder);

        // return next user
        return nextWorkflowElement != null ? nextWorkflowElement.getUser() : null;
    }

    /**
     * Uses the same lookup as getNextUser but returns the element itself; the result is null when
     * no element has order current+1.
     */
    public RealmWorkflowElement getNextWorkflowElement() {
        int currentOrder = 0;

        // get current element based on current element id
        RealmWorkflowElement currentWorkflowElement = getElementById(getCurrentWorkflowElementId());

        // check if currentElement is not null and set it's order to current order
        if (currentWorkflowElement != null) {
            currentOrder = currentWorkflowElement.getOrder();
        }

        int nextOrder = currentOrder + 1;

        // get next element based on next order
        RealmWorkflowElement nextWorkflowElement = getElementByOrder(nextOrder);

        // return next element
        return nextWorkflowElement == null ? null : nextWorkflowElement;
    }

    public String getId() {
        return model.getId();
    }
    /**
     * Returns true as soon as one element reports isValid; an empty list gives false.
     */
    public boolean hasValidElements() {
        for (RealmWorkflowElement element : getElements()) {
            if (element.isValid()) return true;
        }

        return false;
    }

    public long getTaskId() {
        return model.getTaskId();
    }

    public boolean isLastElement() {
        return model.isLastElement();
    }

    public void elements() {
        fetch("elements");
    }

    /**
     * Leaves only the element's user_id and team_id in extraParams, then posts with the
     * "addElement" action name.
     */
    public void addElement(RealmWorkflowElement element) {
        extraParams.clear();
        extraParams.put("user_id", element.getUser_id());
        extraParams.put("team_id", element.getTeam_id());
        post("addElement");
    }

    /**
     * Returns false without adding when an element already has this same user and team, so an
     * assignee is never in the sequence twice. The server is only told when this workflow already
     * has an id.
     */
    public boolean addLocalElement(UserTeam user) {
        // When post() or put() has made extraParams point at valuesToUpdate, this clear empties
        // the pending values too.
        extraParams.clear();
        for(RealmWorkflowElement element: getElements()) {
            // An element counts as a duplicate when its user id is equal by equals and its team id
            // is equal by ==.
            if (element.getUser_id().equals(user.getUserId()) && element.getTeam_id() == user.getTeamId()) {
                return false;
            }
        }
        // The private overload gives the element its order, uuid and Realm-managed copy before
        // addElement reads its ids.
        RealmWorkflowElement newElement = addLocalElement(new RealmWorkflowElement(user));
        if (!Utils.isEmptyOrNull(getId())) {
            addElement(newElement);
        }
        return true;
    }

    /**
     * The new element gets order size+1, so 2 existing elements give order 3. It is marked current
     * only when the list was empty. The object returned by realm.copyToRealmOrUpdate, not newElement, is what gets
     * added and returned.
     */
    private RealmWorkflowElement addLocalElement(RealmWorkflowElement newElement) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Both size() reads come before the add on the list, so both see the old count; moving the
        // add earlier would make current false even for the first element.
        newElement.setOrder(getElements().size()+1);
        newElement.setUuid(UUID.randomUUID().toString());
        newElement.setCurrent(getElements().size()==0);
        // Stores whatever getId returns at this moment, even when the workflow has no id yet.
        newElement.setWorkflow_id(getId());
        RealmWorkflowElement managedElement = realm.copyToRealmOrUpdate(newElement);
        getElements().add(managedElement);
        realm.commitTransaction();
        return managedElement;
    }

    public void removeAllElements() {
        if (getElements() == null || getElements().size() == 0) {
            return;
        }
        // A removeElement request goes out for each element while it is still a live object whose
        // uuid can be read; only after that are all of them deleted from Realm in one transaction.
        for (RealmWorkflowElement element : getElements()) {
            removeElement(element);
        }
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                getElements().deleteAllFromRealm();
            }
        });
    }

    /**
     * Sends only the element's uuid, as element_uuid; the local Realm object is left untouched
     * here.
     */
    public void removeElement(RealmWorkflowElement element) {
        extraParams.clear();
        extraParams.put("element_uuid", element.getUuid());
        delete("removeElement");
    }

    @Override
    public void post() {
        // After this line extraParams and valuesToUpdate are the same map, so a later
        // extraParams.clear() in addElement, addLocalElement or removeElement also empties the
        // pending values.
        extraParams = valuesToUpdate;
        post("");
    }

    @Override
    public void put() {
        extraParams = valuesToUpdate;
        put("");
    }

    @Override
    @NonNull
    public String getUuid() {
        return model.getUuid();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order.
        dest.writeSerializable(valuesToUpdate);
        dest.writeParcelable(model, flags);
        dest.writeSerializable(type);
    }

    @Override
    public void doSave(RealmWorkflow realmWorkflow) {

        // Keys with no case in setPropertyByKey are ignored. valuesToUpdate is not cleared, so the
        // same values are applied again on every later save.
        for (Map.Entry<String, Object> entry : valuesToUpdate.entrySet()) {
            setPropertyByKey(realmWorkflow, entry.getKey(), entry.getValue());
        }

    }

    private void setPropertyByKey(RealmWorkflow realmWorkflow, String key, Object value) {

        // Each value is converted through Utils, so task_id queued as Long 42 is passed through
        // parseLong before setTaskId.
        switch (key) {
            case "id":
                realmWorkflow.setId(Utils.parseString(value));
                break;
            case "task_id":
                realmWorkflow.setTaskId(Utils.parseLong(value));
                break;
            case "is_last_element":
                realmWorkflow.setIsLastElement(Utils.parseBoolean(value));
                break;
            case "current_workflow_element_id":
                realmWorkflow.setCurrentWorkflowElementId(Utils.parseString(value));
                break;
        }
    }

    public void setId(String id) {
        valuesToUpdate.put("id", id);
    }

    public void setTaskId(long taskId) {
        // This only queues the value; getTaskId still returns the model's old value until doSave
        // applies it.
        valuesToUpdate.put("task_id", taskId);
    }

    public void setIsLastElement(boolean isLastElement) {
        valuesToUpdate.put("is_last_element", isLastElement);
    }

    public void setCurrentWorkflowElementId(String currentWorkflowElementId) {
        valuesToUpdate.put("current_workflow_element_id", currentWorkflowElementId);
    }

    /**
     * The codes are matched exactly and case-sensitively. Null, empty or unknown codes, such as
     * "Closed", fall back to the descendant-workflow message.
     */
    public static int getReasonMessage(String code) {
        if (Utils.isEmptyOrNull(code)) return R.string.info_task_with_descendant_workflow;

        if (code.equals("closed")) return R.string.info_task_closed_workflow;

        if (code.equals("on_going")) return R.string.info_task_ongoing_workflow;

        if (code.equals("no_permission")) return R.string.info_task_with_assignees_workflow;

        return R.string.info_task_with_descendant_workflow;
    }
}
