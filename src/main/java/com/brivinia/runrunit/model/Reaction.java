/*
 * Wraps a stored reaction, an emoji with its count, and stages edits in valuesToUpdate. fetch,
 * post and put each pass the staged map itself as extraParams to the inherited request methods, so
 * whatever was set with setCount or setEmoji becomes the request parameters. doSave copies the
 * same entries into the realm object. Parcel support moves the staged map, the model and the
 * class.
 */
package com.brivinia.runrunit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmReaction;
import com.brivinia.runrunit.utils.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class Reaction extends Model<RealmReaction> implements Parcelable {
    public static Reaction create() {
        RealmReaction model = new RealmReaction(UUID.randomUUID().toString());
        return new Reaction(Model.create(model));
    }

    public Reaction() {
        super(RealmReaction.class);
    }

    /**
     * count goes through parseInteger and emoji through parseString; other keys are skipped.
     */
    private void setPropertyByKey(RealmReaction model, String key, Object value) {
        switch (key) {
            case "count":
                model.setCount(Utils.parseInteger(value));
                break;
            case "emoji":
                model.setEmoji(Utils.parseString(value));
                break;
        }
    }

    @Override
    public void fetch() {
        // Unlike the rating models, fetch here sends the staged values as its parameters.
        extraParams = valuesToUpdate;
        fetch("");
    }

    public int getCount() {
        return model.getCount();
    }

    public String getEmoji() {
        return model.getEmoji();
    }

    @Override
    public String getUuid() {
        return model.getUuid();
    }

    @Override
    public void post() {
        extraParams = valuesToUpdate;
        post("");
    }

    @Override
    public void put() {
        extraParams = valuesToUpdate;
        put("");
    }

    public void setCount(int count) {
        valuesToUpdate.put("count", count);
    }

    public void setEmoji(String emoji) {
        valuesToUpdate.put("emoji", emoji);
    }

    public static final Creator<Reaction> CREATOR = new Creator<Reaction>() {
        @Override
        public Reaction createFromParcel(Parcel in) {
            return new Reaction(in);
        }

        @Override
        public Reaction[] newArray(int size) {
            return new Reaction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(valuesToUpdate);
        dest.writeParcelable(this.model, flags);
        dest.writeSerializable(this.type);
    }

    /**
     * Looks up a stored reaction by the named field; note the reversed argument order passed to
     * find.
     */
    public Reaction(Object value, String param) {
        this();
        find(param, value);
    }

    public Reaction(RealmReaction reaction) {
        this();
        this.model = reaction;
    }

    /**
     * Applies every staged entry; getCount and getEmoji show staged values only after this has
     * run, since they read the model.
     */
    @Override
    public void doSave(RealmReaction model) {
        Iterator iterator = valuesToUpdate.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry) iterator.next();
            setPropertyByKey(model, (String) pair.getKey(), pair.getValue());
        }
    }

    /**
     * Reads in the order writeToParcel wrote them.
     */
    public Reaction(Parcel in) {
        valuesToUpdate = (HashMap<String, Object>) in.readSerializable();
        this.model = in.readParcelable(RealmReaction.class.getClassLoader());
        this.type = (Class) in.readSerializable();
    }
}
