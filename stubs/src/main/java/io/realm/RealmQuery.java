// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// A query over the stored objects of one class (or over a managed list): conditions joined by
// and/or, groups and not, on fields reached by path ("owner.name", "users.id"; a list on the way
// matches when any element does), then sort, distinct and limit.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class RealmQuery<E> {

    final Realm realm;
    final RealmStore store;
    final Class<E> clazz;
    private final RealmList<E> list;

    private final Group root = new Group();
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean pendingNot;
    private boolean pendingOr;

    private String[] sortFields;
    private Sort[] sortOrders;
    private String[] distinctFields;
    private long limit = -1;

    RealmQuery(Realm realm, Class<E> clazz, RealmList<E> list) {
        this.realm = realm;
        this.store = list != null ? list.store : realm.store;
        this.clazz = clazz;
        this.list = list;
        groups.push(root);
    }

    // ---------------------------------------------------------------- condition tree

    private interface Node {
        boolean test(Object object);
    }

    /** Terms joined by or; each term is a list of conditions joined by and. */
    private static final class Group implements Node {
        final List<List<Node>> terms = new ArrayList<>();

        Group() {
            terms.add(new ArrayList<Node>());
        }

        @Override
        public boolean test(Object object) {
            for (List<Node> term : terms) {
                boolean all = true;
                for (Node n : term) {
                    if (!n.test(object)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private static final class Not implements Node {
        final Node inner;

        Not(Node inner) {
            this.inner = inner;
        }

        @Override
        public boolean test(Object object) {
            return !inner.test(object);
        }
    }

    private interface ValueTest {
        boolean test(Object value);
    }

    /** A condition on the values found at a field path; it holds when any of them passes. */
    private final class Condition implements Node {
        final String[] path;
        final ValueTest test;

        Condition(String fieldName, ValueTest test) {
            this.path = checkPath(fieldName);
            this.test = test;
        }

        @Override
        public boolean test(Object object) {
            for (Object value : valuesAt(object, path, true)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        }
    }

    private RealmQuery<E> add(Node node) {
        if (pendingNot) {
            node = new Not(node);
            pendingNot = false;
        }
        Group current = groups.peek();
        if (pendingOr) {
            current.terms.add(new ArrayList<Node>());
            pendingOr = false;
        }
        current.terms.get(current.terms.size() - 1).add(node);
        return this;
    }

    private RealmQuery<E> add(String fieldName, ValueTest test) {
        return add(new Condition(fieldName, test));
    }

    // ---------------------------------------------------------------- paths

    private String[] checkPath(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Non-empty 'fieldName' required.");
        }
        String[] path = fieldName.split("\\.");
        Class<?> type = clazz;
        for (String segment : path) {
            if (type == null) {
                break;
            }
            if (!ModelMeta.isModelType(type)) {
                throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' does not refer to a class.");
            }
            Field f = ModelMeta.of(type).field(segment);
            if (f == null) {
                throw new IllegalArgumentException("Invalid query: field '" + segment + "' not found in class '"
                        + type.getSimpleName() + "'.");
            }
            // Only the field names along the path are checked, not whether a field's type fits the
            // condition. Here a value of another type just fails to match, so a string condition
            // on an int field finds nothing, while Realm throws IllegalArgumentException for the
            // mismatch.
            type = ModelMeta.isList(f) ? ModelMeta.elementType(f) : f.getType();
        }
        return path;
    }

    /**
     * The values at the end of a path. A null link on the way gives null; a list on the way gives
     * the values of all its elements. A list at the end is expanded when expandLast is set.
     */
    static List<Object> valuesAt(Object object, String[] path, boolean expandLast) {
        List<Object> current = new ArrayList<>();
        current.add(object);
        for (int i = 0; i < path.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    next.add(null);
                    continue;
                }
                Field f = ModelMeta.of(ModelMeta.modelClass(o)).field(path[i]);
                if (f == null) {
                    throw new IllegalArgumentException("Invalid query: field '" + path[i] + "' not found in class '"
                            + ModelMeta.modelClass(o).getSimpleName() + "'.");
                }
                Object value = ModelMeta.get(f, o);
                boolean last = i == path.length - 1;
                if (value instanceof List && (!last || expandLast)) {
                    next.addAll((Collection<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    // ---------------------------------------------------------------- value comparisons

    static boolean sameValue(Object value, Object argument, boolean caseSensitive) {
        if (value == null || argument == null) {
            return value == argument;
        }
        if (value instanceof Number && argument instanceof Number) {
            return compareNumbers((Number) value, (Number) argument) == 0;
        }
        if (value instanceof Date && argument instanceof Date) {
            return ((Date) value).getTime() == ((Date) argument).getTime();
        }
        if (value instanceof String && argument instanceof String && !caseSensitive) {
            return ((String) value).toLowerCase(Locale.ROOT).equals(((String) argument).toLowerCase(Locale.ROOT));
        }
        if (value instanceof byte[] && argument instanceof byte[]) {
            return Arrays.equals((byte[]) value, (byte[]) argument);
        }
        return value.equals(argument);
    }

    private static int compareNumbers(Number a, Number b) {
        boolean whole = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
        return whole ? Long.compare(a.longValue(), b.longValue()) : Double.compare(a.doubleValue(), b.doubleValue());
    }

    /** Order of two non-null values of one kind: numbers, dates, strings or booleans. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compareNumbers((Number) a, (Number) b);
        }
        if (a instanceof Date && b instanceof Date) {
            return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            return ((Comparable) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static String fold(String s, Case casing) {
        return casing == Case.INSENSITIVE ? s.toLowerCase(Locale.ROOT) : s;
    }

    private RealmQuery<E> equal(String fieldName, final Object argument, final Case casing) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return sameValue(value, argument, casing != Case.INSENSITIVE);
            }
        });
    }

    private RealmQuery<E> notEqual(String fieldName, final Object argument, final Case casing) {
        return add(new Not(new Condition(fieldName, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return sameValue(value, argument, casing != Case.INSENSITIVE);
            }
        })));
    }

    private RealmQuery<E> compare(String fieldName, final Object argument, final int lowest, final int highest) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object value) {
                if (value == null || argument == null) {
                    return false;
                }
                int c = Integer.signum(compareValues(value, argument));
                return c >= lowest && c <= highest;
            }
        });
    }

    private RealmQuery<E> range(String fieldName, final Object from, final Object to) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return value != null && compareValues(value, from) >= 0 && compareValues(value, to) <= 0;
            }
        });
    }

    private RealmQuery<E> text(String fieldName, final String argument, final Case casing) {
        if (argument == null) {
            throw new IllegalArgumentException("Non-null 'value' required.");
        }
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return value instanceof String && fold((String) value, casing).contains(fold(argument, casing));
            }
        });
    }

    private RealmQuery<E> anyOf(String fieldName, final Object[] arguments, final Case casing) {
        if (arguments == null || arguments.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' required.");
        }
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object value) {
                for (Object a : arguments) {
                    if (sameValue(value, a, casing != Case.INSENSITIVE)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    // ---------------------------------------------------------------- public conditions

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(new Node() {
            final String[] path = checkPath(fieldName);

            @Override
            public boolean test(Object object) {
                for (Object value : valuesAt(object, path, false)) {
                    if (value == null) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(new Not(new Node() {
            final String[] path = checkPath(fieldName);

            @Override
            public boolean test(Object object) {
                List<Object> values = valuesAt(object, path, false);
                if (values.isEmpty()) {
                    return true;
                }
                for (Object value : values) {
                    if (value == null) {
                        return true;
                    }
                }
                return false;
            }
        }));
    }



    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return equal(fieldName, value, casing);
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return notEqual(fieldName, value, casing);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return anyOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return anyOf(fieldName, values, casing);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return anyOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return anyOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Boolean[] values) {
        return anyOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Date[] values) {
        return anyOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compare(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compare(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compare(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return compare(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compare(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return compare(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, 0, 1);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compare(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compare(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compare(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, float value) {
        return compare(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compare(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, -1, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, -1, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, -1, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) {
        return compare(fieldName, value, -1, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, -1, 0);
    }

    public RealmQuery<E> between(String fieldName, int from, int to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing);
    }







    public RealmQuery<E> beginGroup() {
        Group group = new Group();
        add(group);
        groups.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() <= 1) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup().");
        }
        groups.pop();
        return this;
    }

    public RealmQuery<E> or() {
        pendingOr = true;
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        pendingNot = true;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || sortOrders == null || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (String f : fieldNames) {
            checkPath(f);
        }
        this.sortFields = fieldNames.clone();
        this.sortOrders = sortOrders.clone();
        return this;
    }

    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        List<String> names = new ArrayList<>();
        names.add(fieldName);
        names.addAll(Arrays.asList(remainingFieldNames));
        for (String f : names) {
            checkPath(f);
        }
        this.distinctFields = names.toArray(new String[0]);
        return this;
    }

    /** The same conditions, distinct and limit as a new query, for a live re-sorted result. */
    RealmQuery<E> copy() {
        RealmQuery<E> q = new RealmQuery<>(realm, clazz, list);
        q.root.terms.get(0).add(root);
        q.distinctFields = distinctFields;
        q.limit = limit;
        return q;
    }

    // ---------------------------------------------------------------- running

    /** Runs the query against what is stored now. */
    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        // Neither building nor running a query here checks that the Realm is still open or used on
        // the thread that opened it; Realm's query methods throw IllegalStateException in both
        // cases.
        List<Object> candidates;
        if (list != null) {
            synchronized (store) {
                candidates = new ArrayList<>(list.backing());
            }
        } else {
            candidates = store.all(clazz);
        }
        List<E> out = new ArrayList<>();
        for (Object o : candidates) {
            if (o != null && root.test(o)) {
                out.add((E) o);
            }
        }
        if (sortFields != null) {
            Collections.sort(out, comparator(sortFields, sortOrders));
        }
        if (distinctFields != null) {
            Set<List<Object>> seen = new HashSet<>();
            List<E> unique = new ArrayList<>();
            for (E o : out) {
                List<Object> key = new ArrayList<>();
                for (String f : distinctFields) {
                    key.add(distinctKey(firstValue(o, f)));
                }
                if (seen.add(key)) {
                    unique.add(o);
                }
            }
            out = unique;
        }
        if (limit > 0 && out.size() > limit) {
            out = new ArrayList<>(out.subList(0, (int) limit));
        }
        return out;
    }

    private static Object distinctKey(Object value) {
        if (value instanceof Number && !(value instanceof Double || value instanceof Float)) {
            return ((Number) value).longValue();
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        return value;
    }

    static Object firstValue(Object object, String fieldName) {
        List<Object> values = valuesAt(object, fieldName.split("\\."), true);
        return values.isEmpty() ? null : values.get(0);
    }

    /** Orders by each field in turn; nulls come first in ascending order. */
    static <T> Comparator<T> comparator(final String[] fields, final Sort[] orders) {
        return new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                for (int i = 0; i < fields.length; i++) {
                    Object va = firstValue(a, fields[i]);
                    Object vb = firstValue(b, fields[i]);
                    int c;
                    if (va == null || vb == null) {
                        c = va == vb ? 0 : (va == null ? -1 : 1);
                    } else {
                        c = compareValues(va, vb);
                    }
                    if (c != 0) {
                        return orders[i] == Sort.DESCENDING ? -c : c;
                    }
                }
                return 0;
            }
        };
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public RealmResults<E> findAllAsync() {
        // Runs at once on the calling thread and gives the finished result, while Realm runs the
        // query in the background, returns results not yet loaded and throws IllegalStateException
        // on a thread without a Looper.
        return findAll();
    }

    public E findFirst() {
        List<E> found = evaluate();
        return found.isEmpty() ? null : found.get(0);
    }


    public long count() {
        return evaluate().size();
    }

    @Override
    public String toString() {
        return "RealmQuery<" + (clazz == null ? "?" : clazz.getSimpleName()) + ">";
    }

    static boolean identical(List<?> a, List<?> b) {
        if (a == null || b == null || a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) != b.get(i)) {
                return false;
            }
        }
        return true;
    }
}
