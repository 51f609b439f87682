// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// The persisted properties of one class, as a generated proxy declares them. Each property gets
// a column key (its position). b is the Builder's addPersistedProperty under the name the
// proxies call.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OsObjectSchemaInfo {

    /** One persisted property. */
    public static final class Property {
        public final String name;
        public final RealmFieldType type;
        public final boolean primaryKey;
        public final boolean indexed;
        public final boolean required;
        public final String linkedClassName;
        public final long columnKey;

        Property(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required,
                 String linkedClassName, long columnKey) {
            this.name = name;
            this.type = type;
            this.primaryKey = primaryKey;
            this.indexed = indexed;
            this.required = required;
            this.linkedClassName = linkedClassName;
            this.columnKey = columnKey;
        }
    }

    private final String className;
    private final boolean embedded;
    private final Map<String, Property> properties;

    private OsObjectSchemaInfo(String className, boolean embedded, Map<String, Property> properties) {
        this.className = className;
        this.embedded = embedded;
        this.properties = Collections.unmodifiableMap(properties);
    }

    public String getClassName() {
        return className;
    }


    public Property getProperty(String propertyName) {
        Property p = properties.get(propertyName);
        if (p == null) {
            throw new IllegalStateException("Property '" + propertyName + "' cannot be found in class '" + className + "'.");
        }
        return p;
    }


    public Property getPrimaryKeyProperty() {
        for (Property p : properties.values()) {
            if (p.primaryKey) {
                return p;
            }
        }
        return null;
    }

    public static class Builder {
        private final String className;
        private final boolean embedded;
        private final Map<String, Property> properties = new LinkedHashMap<>();

        public Builder(String publicClassName, String internalClassName, boolean embedded,
                       int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = internalClassName;
            this.embedded = embedded;
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type,
                                            boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            // Only the internal name is kept and publicName goes unused, while Realm's Property
            // keeps both names.
            properties.put(internalName, new Property(internalName, type, isPrimaryKey, isIndexed, isRequired, null, properties.size()));
            return this;
        }

        public Builder b(String publicName, String internalName, RealmFieldType type,
                         boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return addPersistedProperty(publicName, internalName, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type,
                                                String linkedClassName) {
            properties.put(internalName, new Property(internalName, type, false, false, false, linkedClassName, properties.size()));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, embedded, new LinkedHashMap<>(properties));
        }
    }
}
