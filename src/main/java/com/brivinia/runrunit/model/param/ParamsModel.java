package com.brivinia.runrunit.model.param;

import com.brivinia.runrunit.utils.Utils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Sort;

/**
 * Parent class of a model that can have parameters
 */
public abstract class ParamsModel {

    /**
     * UUID of a model
     */
    public String modelUuid;

    /**
     * init() runs here, before subclass field initializers and constructor bodies. A subclass
     * field with an explicit initializer would overwrite what init set, and constructor bodies may
     * replace it.
     */
    public ParamsModel() {
        init();
    }

    /**
     * Initialize a model with custom data
     */
    public abstract void init();

    /**
     * Set model ID
     */
    public abstract void setId(Object id);

    /**
     * Get model ID
     */
    public abstract Object getId();

    /**
     * Return the Realm class model of a class
     */
    public abstract Class<?> getRealmClass();

    /**
     * Build a map query of an instance model using reflection
     */
    public Map<String, Object> buildMapQuery() {
        HashMap<String, Object> map = new HashMap<>();

        // Only the runtime class and its direct superclass are scanned, so fields of deeper
        // ancestors never reach the map.
        Class cls = getClass();
        Class sup = getClass().getSuperclass();
        Field[] fields = cls.getDeclaredFields();

        if (sup != null) {
            fields = Utils.getInstance().concatenateArrays(fields, sup.getDeclaredFields());
        }

        for (Field field : fields) {
            // Needed to read private fields such as id in the Post models.
            field.setAccessible(true);

            try {
                String key = field.getName();
                Object value = field.get(this);

                // The server expects the sort direction as "asc" or "desc"
                if (field.getType() == Sort.class) {
                    // Any other value, including null, becomes "desc".
                    value = value == Sort.ASCENDING ? "asc" : "desc";
                }

                // Primitive int/long zeros count as unset and are dropped, but boxed zeros are
                // kept. Fields prefixed "model" stay local, and CREATOR is the static Parcelable
                // factory.
                if ((field.getType() == int.class && (int) value == 0)
                || (field.getType() == long.class && (long) value == 0)
                || key.startsWith("model")
                || key.equals("CREATOR")) {
                    value = null;
                } else if(field.getType() == List.class
                && value != null) {
                    List list = (List) value;
                    String aux = "";

                    // Joins items with commas, e.g. [3, 7, 9] becomes "3,7,9". An empty list
                    // becomes "" and is still put in the map.
                    for (int i = 0; i < list.size(); i++) {
                        aux += list.get(i);
                        if (i < list.size() -1) {
                            aux += "," ;
                        }
                    }

                    value = aux;
                }

                if (value != null) {
                    map.put(key, value);
                }
            }
            catch (Exception e) {
                // A failing field is logged and skipped, and the rest of the map is still built.
                Utils.logException(getClass().getSimpleName() + ":buildMapQuery()", e);
            }
        }

        return map;
    }

    /**
     * Get UUID of instance model
     */
    public String getUuid() {
        return modelUuid;
    }

    /**
     * Set UUID of instance model
     */
    public void setUuid(String uuid) {
        this.modelUuid = uuid;
    }

    @Override
    public String toString() {
        // Rebuilds the map by reflection on every call.
        return "[map: " + buildMapQuery().toString() + ", realmClass: " + getRealmClass().getSimpleName() + "]";
    }
}
