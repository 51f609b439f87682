package com.brivinia.runrunit.model;

import android.content.Context;

import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.utils.RealmTransaction;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Utils;

import com.birbit.android.jobqueue.Params;
import app.emoji.ApiRequest;
import app.emoji.AppState;

import io.realm.RealmQuery;

import java.util.Date;
import java.util.HashMap;

import io.realm.RealmObject;
import io.realm.Realm;

/**
 * Base Model class, used to store, request, read and save data from network and Model classes
 */
public abstract class Model<T extends RealmObject> {

    /**
     * model stays null after a failed or empty lookup; isValid guards save and hardDelete against
     * that.
     */
    public HashMap<String, Object> extraParams;
    public T model;
    public HashMap<String, Object> valuesToUpdate;

    public Class<T> type;
    private String restSubType;
    private String restType;

    /**
     * Leaves type and both maps null; fetch, delete, post and put recreate a null extraParams, but
     * save needs valuesToUpdate to be set.
     */
    public Model() {}

    public Model(Class<T> type) {
        this.type = type;
        extraParams = new HashMap<>();
        valuesToUpdate = new HashMap<>();
    }

    /**
     * Should return the uuid of the item, defined by your need:
     * [Suggestion] If uuid is name "uuid" field, you can get the string from uuid property on realm model.
     * If you got a "id" field, check if you could write the API to accept "uuid" field, or, so valuesToUpdate,
     * just return "":
     * Example of uuid request on realm model
     *
     * @return model.getUuid()
     */
    public abstract String getUuid();

    /**
     * Builds the job name from the rest type, sub type, uuid, extra params and model class name,
     * without spaces.
     *
     * @return Custom name, or "" when the model isn't valid
     */
    public String getJobName() {
        if (!isValid()) return "";

        // restType and restSubType stay null until a request method runs, and hold only the latest
        // one.
        String jobName = RestUtils.getJobAsString(restType, restSubType, getUuid(), extraParams, type.getSimpleName());
        // Every space is removed, so "get task 1" would become "gettask1".
        return jobName.replaceAll(" ", "");
    }

    /**
     * @param ctx Context - so get the message can be respects localization
     * @return readable reason for the model to not save. Probably based on dependencies or your model logic
     */
    public String getReasonMessage(@SuppressWarnings("unused") Context ctx) {
        return "";
    }

    /**
     * Should return a string describing the reason for your model to not save. [Optional]
     *
     * @return "invalid" when the model isn't valid, otherwise ""
     */
    public String getReason() {
        if (!isValid()) return "invalid";
        return "";
    }

    /**
     * Check's if the model is valid:
     * always check if the model is managed by realm and it is valid.
     */
    public boolean isValid() {
        // The null check must come first; it keeps the other two calls from running on a null
        // model.
        return model != null && model.isManaged() && model.isValid();
    }

    /**
     * Does default realm.where(T.class).equal(field, value).find();
     * You can override this method if you're test isn't that way. Just replace equalsTo with containsAt
     * or whatever you need
     *
     * @param value value to be search
     * @param field field to fetch the value
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public T find(String field, Object value) {
        T object = null;
        // A null value skips the query and sets model to null.
        if (value != null) {
            Realm realm = null;
            try {
                realm = Realm.getDefaultInstance();
                // Matches on the exact runtime class; any other type, such as Integer, is cast to
                // String and throws, which is caught and logged, leaving model null.
                Class<?> valueClass = value.getClass();
                if (valueClass == Long.class) {
                    RealmQuery query = realm.where(type);
                    query.equalTo(field, (long) value);
                    object = (T) query.findFirst();
                } else if (valueClass == Date.class) {
                    RealmQuery query = realm.where(type);
                    query.equalTo(field, (Date) value);
                    object = (T) query.findFirst();
                } else if (valueClass == Boolean.class) {
                    RealmQuery query = realm.where(type);
                    query.equalTo(field, (boolean) value);
                    object = (T) query.findFirst();
                } else {
                    RealmQuery query = realm.where(type);
                    query.equalTo(field, (String) value);
                    object = (T) query.findFirst();
                }
            } catch (Exception e) {
                Utils.logException(getClass().getSimpleName() + ":find:" + value, e);
            } finally {
                if (realm != null && !realm.isClosed()) {
                    realm.close();
                }
            }
        }
        // Overwrites model even when nothing matched or the query failed.
        model = object;
        return model;
    }

    @SuppressWarnings("unchecked")
    public T findFirst() {
        T object = null;

        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // Unlike find, no field condition is applied here.
            object = realm.where(type).findFirst();
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":findFirst", e);
        } finally {
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }

        model = object;
        return model;
    }

    /**
     * Saves the model. if you've done some dependency base relationong BEFORE the creation of the valuesToUpdate
     * model (for example, setProject(RealmProject) before save()), "cool". However, if your model
     * was already saved on the database (you're keeping a model reference on your activity), you'll
     * have to ake a fetch before calling save(). This is because setters really asks for managed
     * realm objects, so yeah...
     */
    @SuppressWarnings("RedundantCast")
    public void save() {

        // Under unit tests doSave runs directly, skipping the validity check and the empty-values
        // shortcut.
        if (Utils.isUnderUnitTest()) {
            doSave(model);
        } else {
            if (!isValid()) {
                return;
            }

            // Relation setters bypass valuesToUpdate, so when only those changed nothing is
            // committed here.
            if (!valuesToUpdate.isEmpty()) {
                RealmTransaction.commitModel(this::saveModel);
            }
        }
    }

    /**
     * Deletes the model from the database, if it is valid.
     */
    public void hardDelete() {
        if (!isValid()) {
            return;
        }

        // Sends no server request; delete() is the request method.
        RealmTransaction.commitModel(this::deleteModel);
    }

    public abstract void doSave(T item);

    /**
     * Sets a new realm object model to this base model
     *
     * @param newModel new RealmObject model
     */
    public void setModel(T newModel) {
        model = newModel;
    }

    public T getModel() {
        return model;
    }


    /**
     * Just forwards the command to our RequestCache queue, where in has more control of the
     * events coming from the server
     */
    public void fetch(String subType) {
        if (extraParams == null) {
            extraParams = new HashMap<>();
        }

        restType = "get";
        setSubType(subType);

        // Flags differ by method: fetch requires network without persist, delete persists without
        // requireNetwork, post and put set both.
        AppState requestCache = RunRunitApplication.getInstance().getRequestCache();
        Params builder = new Params(0);
        builder.addTags(restType);
        builder.requireNetwork();
        // extraParams is copied here, so changing it afterwards does not alter the queued request.
        requestCache.enqueue(new ApiRequest(builder, restType, subType, getUuid(), new HashMap<>(extraParams), type.getSimpleName()));
    }

    public void fetch() {
        fetch("");
    }

    /**
     * Just forwards the command to our RequestCache queue, where in has more control of the
     * events coming from the server
     */
    public void delete(String subType) {
        if (extraParams == null) {
            extraParams = new HashMap<>();
        }

        restType = "delete";
        setSubType(subType);

        AppState requestCache = RunRunitApplication.getInstance().getRequestCache();
        Params builder = new Params(2000);
        builder.addTags(restType);
        builder.persist();
        requestCache.enqueue(new ApiRequest(builder, restType, subType, getUuid(), new HashMap<>(extraParams), type.getSimpleName()));
    }

    public void delete() {
        delete("");
    }

    /**
     * Just forwards the command to our RequestCache queue, where in has more control of the
     * events coming from the server
     */
    public void post(String subType) {
        if (extraParams == null) {
            extraParams = new HashMap<>();
        }

        restType = "post";
        setSubType(subType);

        // Punch the request left and run!
        AppState requestCache = RunRunitApplication.getInstance().getRequestCache();
        Params builder = new Params(2000);
        builder.addTags(restType);
        builder.requireNetwork();
        builder.persist();
        requestCache.enqueue(new ApiRequest(builder, restType, subType, getUuid(), new HashMap<>(extraParams), type.getSimpleName()));
    }

    public void post() {
        post("");
    }

    /**
     * Just forwards the command to our RequestCache queue, where in has more control of the
     * events coming from the server
     */
    public void put(String subType) {
        if (extraParams == null) {
            extraParams = new HashMap<>();
        }

        restType = "put";
        setSubType(subType);

        AppState requestCache = RunRunitApplication.getInstance().getRequestCache();
        Params builder = new Params(2000);
        builder.addTags(restType);
        builder.requireNetwork();
        builder.persist();
        requestCache.enqueue(new ApiRequest(builder, restType, subType, getUuid(), new HashMap<>(extraParams), type.getSimpleName()));
    }

    public void put() {
        put("");
    }

    private void setSubType(String subType) {
        restSubType = subType;

    }

    /**
     * Requests the items of the given model class
     *
     * @param request request parameters
     */
    public static void request(Params request, Class<?> modelClass) {
        request(request, new HashMap<>(), modelClass);
    }

    public static void request(Params request, HashMap<String, Object> extraParams, Class<?> modelClass) {
        request(request, extraParams, modelClass, "");
    }

    /**
     * This overload passes field where the instance methods pass the uuid.
     */
    public static void request(Params request, HashMap<String, Object> extraParams, Class<?> modelClass, String subType, String field) {
        AppState cache = RunRunitApplication.getInstance().getRequestCache();
        cache.enqueue(new ApiRequest(request, "get", subType, field, extraParams, modelClass.getSimpleName()));
    }

    public static void request(Params request, HashMap<String, Object> extraParams, Class<?> modelClass, String subType) {
        AppState cache = RunRunitApplication.getInstance().getRequestCache();
        // Sends no uuid or field, only subtype and params.
        cache.enqueue(new ApiRequest(request, "get", subType, extraParams, modelClass.getSimpleName()));
    }

    /**
     * Requests the items of the given model class with default "get" parameters
     */
    public static void request(Class<?> modelClass) {
        Params request = new Params(0);
        request.addTags("get");
        request.requireNetwork();
        request(request, new HashMap<>(), modelClass);
    }

    private void deleteModel() {
        model.deleteFromRealm();
    }

    private void saveModel() {
        doSave(model);
    }

    @SuppressWarnings("unchecked")
    static public <T extends RealmObject> T create(T obj) {
        // Under unit tests only obj's class is used, so values set on obj, like the random uuid,
        // are not kept.
        if (Utils.isUnderUnitTest()) {
            return createUnderUnitTest(obj);
        }

        Realm realm = Realm.getDefaultInstance();
        // beginTransaction() and commitTransaction() run, and the instance is closed, only when wasInTransaction is false;
        // otherwise the enclosing code keeps control of it.
        boolean wasInTransaction = realm.isInTransaction();
        if (!wasInTransaction) {
            realm.beginTransaction();
        }

        // Callers must use the returned object, not obj.
        T rObj = realm.copyToRealmOrUpdate(obj);

        if (!wasInTransaction) {
            realm.commitTransaction();
            realm.close();
        }

        return rObj;
    }

    @SuppressWarnings("unchecked")
    static private <T extends RealmObject> T createUnderUnitTest(T obj) {
        Realm realm = Realm.getDefaultInstance();
        boolean wasInTransaction = realm.isInTransaction();
        if (!wasInTransaction) {
            realm.beginTransaction();
        }

        Class<T> myClass = (Class<T>) obj.getClass();
        T rObj = realm.createObject(myClass);

        if (!wasInTransaction) {
            realm.commitTransaction();
            realm.close();
        }

        return rObj;
    }
}
