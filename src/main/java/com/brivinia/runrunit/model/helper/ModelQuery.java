/*
 * Turns a map of parameters into Realm query conditions and runs the query. buildQuery walks the
 * entries in the map's iteration order, skips the paging, sort and search keys, and passes each
 * remaining entry to a builder chosen by the value's class. Markers inside keys pick the Realm
 * call and are stripped to leave the field name: "+_+or+_+", "+_+not+_+", "+_+and+_+",
 * "+_+is_null+_+", "+_+is_not_null+_+", "+_+is_not_zero+_+", and "+_+begin+_+"/"+_+end+_+" for
 * groups. The is_not flag is passed through each builder and returned, so an "or"-marked entry
 * makes later plain entries start with or(). Optional column filters are then appended as one
 * group, and executeQuery chooses synchronous or asynchronous retrieval and sorting.
 */
package com.brivinia.runrunit.model.helper;

import com.brivinia.runrunit.utils.Utils;

import io.realm.Case;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ModelQuery<T extends RealmModel> {

    /**
     * Dispatch uses the exact runtime class, so a value such as a LinkedList or a Short adds no
     * condition. Group markers ignore their value. "+_+is_not_zero+_+" is checked before the value
     * type, so its value only needs to be non-null. Integer values ignore every key marker and
     * is_not.
     */
    private boolean buildKeyQuery(RealmQuery<T> query, int i, boolean is_not, Map.Entry<String, Object> entry) {
        if (entry.getKey().equals("+_+begin+_+")) {
            query.beginGroup();
        } else if (entry.getKey().equals("+_+end+_+")) {
            query.endGroup();
        } else {

            if (entry.getValue() == null) {
                // A null value adds nothing and leaves is_not as it was.
                return is_not;
            }

            if (entry.getKey().contains("+_+is_not_zero+_+")) {
                is_not = buildNotZeroQueryValue(query, entry.getKey(), is_not);
            } else if (entry.getValue().getClass() == long.class || entry.getValue().getClass() == Long.class) {
                is_not = buildLongQueryValue(query, i, is_not, entry);
            } else if (entry.getValue().getClass() == int.class || entry.getValue().getClass() == Integer.class) {
                query.equalTo(entry.getKey(), (Integer) entry.getValue());
            } else if (entry.getValue().getClass() == Boolean.class) {
                is_not = buildBooleanQueryValue(query, i, is_not, entry);
            } else if (entry.getValue().getClass() == String.class) {
                is_not = buildStringQueryValue(query, i, is_not, entry);
            } else if (entry.getValue().getClass() == ArrayList.class) {
                is_not = buildArrayQueryValue(query, i, is_not, entry);
            } else if (entry.getValue().getClass() == Date.class) {
                is_not = buildDateQueryValue(query, is_not, entry);
            }
        }
        return is_not;
    }

    private boolean buildNotZeroQueryValue(RealmQuery<T> query,
                                           String key ,
                                           boolean is_not) {
        // Strictly greater than zero, so negative values are excluded as well as zero. No or() is
        // added here even when is_not is set.
        query.greaterThan(key.replace("+_+is_not_zero+_+", ""),0);
        return is_not;
    }

    private boolean buildDateQueryValue(RealmQuery<T> query, boolean is_not, Map.Entry<String, Object> entry) {
        // For dates the not-null marker ignores the value. Otherwise the key is used unstripped
        // for equality, and is_not never adds or().
        if (entry.getKey().contains("+_+is_not_null+_+")) {
            query.isNotNull(entry.getKey().replace("+_+is_not_null+_+",""));
            return is_not;
        }else {
            //its not null
            query.equalTo(entry.getKey(), (Date) entry.getValue());
        }
        return is_not;
    }

    /**
     * For "or" keys, i is a local copy that grows per element. Only the first element sets is_not;
     * every later element gets query.or() first. Elements other than String and Long add nothing.
     * The method always returns false, so the next entry never gets the or() prefix from this list.
     */
    private boolean buildArrayQueryValue(RealmQuery<T> query, int i, boolean is_not, Map.Entry<String, Object> entry) {
        List<Object> objects = (List<Object>) entry.getValue();
        // An or-marked list after other conditions is joined to them before its group opens, and
        // its elements count from 0 inside the group.
        if (entry.getKey().contains("+_+or+_+") && i != 0) {
            query.or();
            i = 0;
        }
        query.beginGroup();

        for (Object object : objects) {
            if (entry.getKey().contains("+_+or+_+")) {
                String key = entry.getKey().replace("+_+or+_+", "");
                if (i == 0)
                    is_not = true;
                else
                    query.or();
                if (object instanceof String)
                    query.equalTo(key, (String) object, Case.INSENSITIVE);
                if (object instanceof Long)
                    query.equalTo(key, (Long) object);
                i++;
            } else {
                // For a plain list, is_not from an earlier or-marked entry puts or() before every
                // element. Without it, the elements are joined by Realm's implicit AND inside the
                // group. The not and and markers are applied per element, so not() negates each
                // element on its own.
                if (is_not) {
                    query.or();
                }
                String key = entry.getKey();
                if (key.contains("+_+not+_+")) {
                    key = key.replace("+_+not+_+", "");
                    query.not();
                }
                if (key.contains("+_+and+_+")) {
                    key = key.replace("+_+and+_+", "");
                    query.and();
                }
                if (object instanceof String)
                    query.equalTo(key, (String) object, Case.INSENSITIVE);
                if (object instanceof Long)
                    query.equalTo(key, (Long) object);
            }
        }
        query.endGroup();
        return false;
    }

    /**
     * Same or/is_not scheme as strings, but the not and and markers are also honoured on or-marked
     * keys. For example, key "x+_+not+_+" with is_not already true produces or(), not(),
     * equalTo("x", value).
     */
    private boolean buildLongQueryValue(RealmQuery<T> query, int i, boolean is_not, Map.Entry<String, Object> entry) {
        String key = entry.getKey();
        if (key.contains("+_+or+_+")) {
            key = key.replace("+_+or+_+", "");
            if (i == 0)
                is_not = true;
            else
                query.or();
        } else if (is_not) {
            query.or();
        }
        if (key.contains("+_+not+_+")) {
            key = key.replace("+_+not+_+", "");
            query.not();
        }
        if (key.contains("+_+and+_+")) {
            key = key.replace("+_+and+_+", "");
            query.and();
        }

        query.equalTo(key, (Long) entry.getValue());
        return is_not;
    }

    /**
     * "+_+is_not_null+_+" takes precedence and ignores the value. Otherwise "+_+not+_+" and then
     * "+_+and+_+" are stripped, and "+_+is_null+_+" decides whether the value is used. For
     * example, with {"a+_+or+_+": "x"} first and {"b": "y"} next, the first entry sets is_not with
     * no or() call, and the second calls or() before its own condition.
     */
    private boolean buildStringQueryValue(RealmQuery<T> query, int i, boolean is_not, Map.Entry<String, Object> entry) {
        if (entry.getKey().contains("+_+or+_+")) {
            String key = entry.getKey().replace("+_+or+_+", "");
            if (i == 0)
                is_not = true;
            else
                query.or();
            // Or-marked strings skip the not, and, and null markers; the rest of the key is taken
            // as the field name.
            query.equalTo(key, (String) entry.getValue(), Case.INSENSITIVE);
        } else {
            if (is_not) {
                query.or();
            }

            String key = entry.getKey();

            if (entry.getKey().contains("+_+is_not_null+_+")) {
                query.isNotNull(entry.getKey().replace("+_+is_not_null+_+",""));
            }else{
                if (key.contains("+_+not+_+")) {
                    key = key.replace("+_+not+_+", "");
                    query.not();
                }
                if (key.contains("+_+and+_+")) {
                    key = key.replace("+_+and+_+", "");
                    query.and();
                }

                if (key.contains("+_+is_null+_+")) {
                    query.isNull(key.replace("+_+is_null+_+", ""));
                }else {
                    query.equalTo(key, (String) entry.getValue(), Case.INSENSITIVE);
                }
            }
        }
        return is_not;
    }

    private boolean buildBooleanQueryValue(RealmQuery<T> query, int i, boolean is_not, Map.Entry<String, Object> entry) {
        // Same scheme as strings, without the null markers; or-marked keys skip the not and and
        // markers.
        if (entry.getKey().contains("+_+or+_+")) {
            String key = entry.getKey().replace("+_+or+_+", "");
            if (i == 0)
                is_not = true;
            else
                query.or();

            query.equalTo(key, (Boolean) entry.getValue());
        } else {
            if (is_not) {
                query.or();
            }

            String key = entry.getKey();
            if (entry.getKey().contains("+_+not+_+")) {
                key = entry.getKey().replace("+_+not+_+", "");
                query.not();
            }
            if (key.contains("+_+and+_+")) {
                key = key.replace("+_+and+_+", "");
                query.and();
            }

            query.equalTo(key, (Boolean) entry.getValue());
        }
        return is_not;
    }

    /**
     * All three arrays are read by the same index, so filters and ops must be at least as long as
     * columns. A null value or an empty string adds neither a condition nor the "or" call.
     */
    private RealmQuery<T> filterQuery(RealmQuery<T> query,
                                     String[] columns,
                                     Object[] filters,
                                     String[] ops) {
        query.beginGroup();
        for (int i = 0; i < columns.length; i++) {
            if (filters[i] == null) continue;
            // Strings match as case-insensitive substrings, unlike the exact equality used by the
            // parameter builders.
            if (filters[i].getClass() == String.class && !String.valueOf(filters[i]).isEmpty()) {
                query.contains(columns[i], String.valueOf(filters[i]), Case.INSENSITIVE);
            } else if (filters[i].getClass() == long.class || filters[i].getClass() == Long.class) {
                query.equalTo(columns[i], (Long) filters[i]);
            } else if (filters[i].getClass() == int.class || filters[i].getClass() == Integer.class) {
                query.equalTo(columns[i], (int) filters[i]);
            } else if (filters[i].getClass() == Boolean.class) {
                query.equalTo(columns[i], (Boolean) filters[i]);
            } else if (filters[i].getClass() == Date.class) {
                query.equalTo(columns[i], (Date) filters[i]);
            }
            // The op after a condition decides how the next condition joins: "or" adds or() after
            // this one, while "and" or any other value adds nothing and relies on Realm's implicit
            // AND.
            if (!ops[i].equals("and") && !String.valueOf(filters[i]).isEmpty()) {
                if (ops[i].equals("or"))
                    query.or();
            }
        }
        query.endGroup();
        return query;
    }

    public RealmQuery<T> buildQuery(Map<String, Object> parameters,
                                    RealmQuery<T> query,
                                    String[] filterColumns,
                                    Object[] filters,
                                    String[] filterOps) {

        // i and is_not are shared across all entries, so each entry's builder sees the state left
        // by the one before.
        int i = 0;
        boolean is_not = false;
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            // These keys never become conditions; skipping them also leaves i unchanged.
            if ( (entry.getKey().equals("bypass_status_default") || entry.getKey().equals("search_term") ||
                    entry.getKey().equals("term") || entry.getKey().equals("sort")
                    || entry.getKey().equals("sort_dir") || entry.getKey().equals("limit")
                    || entry.getKey().equals("offset") || entry.getKey().equals("exclude_system_messages")
                    || entry.getKey().equals("include_backlog"))
            ) {
                continue;
            }

            is_not = buildKeyQuery(query, i, is_not, entry);
            // i counts only the entries passed on since the start or the last "+_+begin+_+", so
            // i == 0 means the first condition of its group.
            i = entry.getKey().equals("+_+begin+_+") ? 0 : i + 1;
        }


        // Filters apply only when there are columns and filters and at least one filter value
        // passes Utils.isEmptyOrNull. filters must be non-null whenever filterColumns is, because
        // its length is read.
        if (filterColumns != null && (filterColumns.length > 0 && filters.length > 0) && checkFilterValues(filters)) {

            query = filterQuery( query,
                    filterColumns,
                    filters,
                    filterOps);

        }
        return query;
    }

    /**
     * entities_with_id selects the synchronous findAll. Otherwise findAllAsync returns results
     * that load later. Sorting happens only when both arrays are non-empty, with fields and sort
     * orders paired by index.
     */
    public RealmResults<T> executeQuery(RealmQuery<T> query,
                                       String[] fields,
                                       Sort[] sort,
                                       boolean entities_with_id) {
        if (fields != null && sort != null) {
            if (fields.length > 0 && sort.length > 0) {
                return getSortedQuery(query, fields, sort, entities_with_id);
            } else {
                if (entities_with_id)
                    return query.findAll();
                return query.findAllAsync();
            }
        } else {
            //no sort fields or orders given
            if (entities_with_id)
                return query.findAll();
            return query.findAllAsync();
        }
    }

    private RealmResults<T> getSortedQuery(RealmQuery<T> query,
                                         String[] fields,
                                         Sort[] sort,
                                         boolean entities_with_id) {
        // The sort is applied to the results after the find, producing a sorted view of the same
        // results.
        if (entities_with_id) {
            return query.findAll()
                    .sort(fields, sort);
        } else {
            return query.findAllAsync()
                    .sort(fields, sort);
        }
    }

    // true when any value is set
    private boolean checkFilterValues(Object[] values) {
        boolean result = false;
        for (Object value : values) {
            // Once a value is found, short-circuit evaluation skips isEmptyOrNull for the
            // remaining values.
            result = result || !Utils.isEmptyOrNull(value);
        }
        return result;
    }

}
