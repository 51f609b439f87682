// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// One class of a RealmSchema and its fields, as a migration adds, removes and renames them.
package io.realm;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {

    /** A field: its Java type, or the class it links to (one object or a list). */
    static final class FieldDescription {
        final Class<?> type;
        final RealmObjectSchema linked;
        final boolean list;
        final Set<FieldAttribute> attributes;

        FieldDescription(Class<?> type, RealmObjectSchema linked, boolean list, Set<FieldAttribute> attributes) {
            this.type = type;
            this.linked = linked;
            this.list = list;
            this.attributes = attributes;
        }
    }

    final RealmSchema schema;
    private String className;
    private final Map<String, FieldDescription> fields = new LinkedHashMap<>();

    RealmObjectSchema(RealmSchema schema, String className) {
        this.schema = schema;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    void setClassName(String className) {
        this.className = className;
    }


    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public boolean hasPrimaryKey() {
        return getPrimaryKey() != null;
    }

    public String getPrimaryKey() {
        for (Map.Entry<String, FieldDescription> e : fields.entrySet()) {
            if (e.getValue().attributes.contains(FieldAttribute.PRIMARY_KEY)) {
                return e.getKey();
            }
        }
        // Null here when no field is the primary key, while Realm throws IllegalStateException in
        // that case.
        return null;
    }

    /**
     * No length limit is checked here, while Realm rejects field names longer than 63 characters
     * with IllegalArgumentException.
     */
    private void checkNewField(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fieldName.contains(".")) {
            throw new IllegalArgumentException("Field name can not contain '.'");
        }
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    private void checkExistingField(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNewField(fieldName);
        if (fieldType == null) {
            throw new IllegalArgumentException("Non-null 'fieldType' required.");
        }
        Set<FieldAttribute> set = EnumSet.noneOf(FieldAttribute.class);
        set.addAll(Arrays.asList(attributes));
        if (set.contains(FieldAttribute.PRIMARY_KEY) && hasPrimaryKey()) {
            throw new IllegalStateException("A primary key is already defined");
        }
        // Any non-null class is taken as the field type here; Realm throws
        // IllegalArgumentException for a class it cannot store as a field.
        fields.put(fieldName, new FieldDescription(fieldType, null, false, set));
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        fields.put(fieldName, new FieldDescription(null, objectSchema, false, EnumSet.noneOf(FieldAttribute.class)));
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        fields.put(fieldName, new FieldDescription(null, objectSchema, true, EnumSet.noneOf(FieldAttribute.class)));
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkExistingField(fieldName);
        fields.remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkExistingField(currentFieldName);
        checkNewField(newFieldName);
        Map<String, FieldDescription> reordered = new LinkedHashMap<>();
        for (Map.Entry<String, FieldDescription> e : fields.entrySet()) {
            reordered.put(e.getKey().equals(currentFieldName) ? newFieldName : e.getKey(), e.getValue());
        }
        fields.clear();
        fields.putAll(reordered);
        return this;
    }
}
