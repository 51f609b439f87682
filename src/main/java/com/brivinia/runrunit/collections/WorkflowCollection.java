/*
 * Exposes a task's workflow elements as a list taken from the Workflow's own element list. The
 * Task constructor makes sure the task has a saved workflow, sets items from its elements and
 * marks the collection loaded without running a query. refresh reloads through the Workflow
 * instead of the inherited query. deleteItem removes an element inside a Realm transaction and
 * uses findByOrder to pass the current flag to the element with the next order number.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.Workflow;
import com.brivinia.runrunit.model.realm.RealmWorkflowElement;
import com.brivinia.runrunit.utils.Utils;

import app.collections.RealmModelList;

import java.util.ArrayList;

import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.RealmList;

public class WorkflowCollection extends RealmModelList<RealmWorkflowElement> implements Parcelable {
    /**
     * The task's workflow wrapper, set by the Task constructor and left null by the Parcel
     * constructor.
     */
    public Workflow workflow;

    private WorkflowCollection() {
        super(RealmWorkflowElement.class);
    }

    public WorkflowCollection(Task task) {
        this();
        params.put("task_id", task.getId());

        // When the task has no workflow, one is created, saved and attached, so the lines below
        // always find one.
        if (task.getWorkflow() == null) {
            workflow = Workflow.create();
            workflow.setTaskId(task.getId());
            workflow.save();
            task.setWorkflow(workflow.getModel());
        }

        // Wraps the task's workflow, new or existing, and saves it again with the task id, so an
        // existing workflow is also linked to this task.
        workflow = new Workflow(task.getWorkflow());
        workflow.setTaskId(task.getId());
        workflow.save();

        // Guarantees a non-null element list before it is handed to setItems.
        if (workflow.getElements() == null) {
            workflow.setElements(new RealmList<RealmWorkflowElement>());
        }

        // No runQuery call is made, so loaded is set directly once the items are taken from the
        // workflow.
        setItems(workflow.getElements());
        refreshOnMainThread();
        loaded = true;
    }

    /**
     * Linear scan that returns the first element with the given order, or null if none has it.
     */
    public final RealmWorkflowElement findByOrder(int order) {
        for (RealmWorkflowElement element : items) {
            if (order == element.getOrder()) {
                return element;
            }
        }

        return null;
    }

    @Override
    public boolean containsItem(RealmWorkflowElement examinee) {
        for (RealmWorkflowElement model : items) {
            if (examinee.getUuid().equals(model.getUuid())) return true;
        }

        return false;
    }

    @Override
    public RealmList<RealmWorkflowElement> applyFilter(RealmList<RealmWorkflowElement> datas) {
        return datas;
    }


    @Override
    public boolean deleteItem(RealmWorkflowElement element) {
        // Both changes happen in one transaction. On any exception the transaction is cancelled,
        // the error is logged and false is returned.
        BaseRealm db = null;
        try {
            db = Realm.getDefaultInstance();
            db.beginTransaction();

            // The next element becomes current when the current one is removed
            if (element.isCurrent()) {
                RealmWorkflowElement next = findByOrder(element.getOrder() + 1);
                // When the removed element has the highest order, there is no next element, so no
                // element stays current.
                if (next != null) {
                    next.setCurrent(true);
                }
            }

            // The remaining elements keep their order values, so a gap is left where this element
            // was.
            items.remove(element);

            db.commitTransaction();

            return true;
        } catch (Exception ex) {
            // Cancels only when a transaction is open; this matters when the failure came from
            // getDefaultInstance or beginTransaction.
            if (db != null && db.isInTransaction()) {
                db.cancelTransaction();
            }
            Utils.logException(RealmWorkflowElement.class.getSimpleName() + ":remove", ex);
        }

        return false;
    }

    @Override
    public void refresh() {
        // Does nothing when the workflow is null, as after unparceling, or when it is no longer
        // valid.
        if (workflow != null && workflow.isValid()) {
            workflow.fetch();
            workflow.elements();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeSerializable(modelClass);
    }

    public WorkflowCollection(Parcel in) {
        // The workflow is not restored here, so refresh on an unparceled collection does nothing.
        ArrayList<RealmWorkflowElement> inElements = in.createTypedArrayList(RealmWorkflowElement.CREATOR);
        items = new RealmList<>();

        for (RealmWorkflowElement data : inElements) {
            items.add(data);
        }

        Class<?> theClass = (Class<?>) in.readSerializable();
        modelClass = (Class<RealmWorkflowElement>) theClass;
    }

    public static final Creator<WorkflowCollection> CREATOR = new Creator<WorkflowCollection>() {
        @Override
        public WorkflowCollection createFromParcel(Parcel in) {
            return new WorkflowCollection(in);
        }

        @Override
        public WorkflowCollection[] newArray(int size) {
            return new WorkflowCollection[size];
        }
    };
}
