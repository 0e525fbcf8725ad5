// Stand-in for io.realm.RealmQuery (in-memory Realm replacement): the filters and sorts the app
// calls. Field names are Java field names of the entity; a dotted name follows object and RealmList
// fields ("words.status": a row matches when any word matches). Numbers compare by value whatever
// their boxed type; dates by time. findAll gives live results that re-run the query on read after
// a write.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Filters and sorts one class's rows by reading their fields directly, and checks no thread on the
 * way, unlike Realm, which throws IllegalStateException when a query is built or run on a thread
 * other than its realm's.
 */
public class RealmQuery<E> {
    private static final int EQUAL = 0, NOT_EQUAL = 1, IN = 2, GREATER_OR_EQUAL = 3, LESS_OR_EQUAL = 4;

    final RealmStore store;
    final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();
    private Field[] sortPath;
    private Sort sortOrder;

    RealmQuery(RealmStore store, Class<E> clazz) {
        store.checkSchema(clazz);
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, EQUAL, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, EQUAL, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, EQUAL, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return add(fieldName, EQUAL, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, NOT_EQUAL, value);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return add(fieldName, IN, values.clone());
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return add(fieldName, GREATER_OR_EQUAL, value);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return add(fieldName, LESS_OR_EQUAL, value);
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortPath = path(fieldName);
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The value's type is not checked against the field's type, so a mismatch simply matches no
     * row here, unlike Realm, which throws IllegalArgumentException when such a condition is
     * added.
     */
    private RealmQuery<E> add(String fieldName, int op, Object value) {
        conditions.add(new Object[] {path(fieldName), op, value});
        return this;
    }

    /** The fields along a (dotted) field name, checked against the classes now. */
    private Field[] path(String fieldName) {
        String[] names = fieldName.split("\\.");
        Field[] fields = new Field[names.length];
        Class<?> cls = clazz;
        for (int i = 0; i < names.length; i++) {
            if (cls == null) {
                throw new IllegalArgumentException("Invalid query: '" + fieldName + "' does not refer to a class.");
            }
            fields[i] = RealmStore.field(cls, names[i]);
            Class<?> type = fields[i].getType();
            cls = RealmList.class.isAssignableFrom(type) ? RealmStore.elementClass(fields[i])
                    : RealmModel.class.isAssignableFrom(type) ? type : null;
        }
        return fields;
    }

    /** The rows that match, in table order or sorted. */
    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<E> result = new ArrayList<>();
        for (Object row : store.rows(clazz)) {
            if (matches(row)) {
                result.add((E) row);
            }
        }
        if (sortPath != null) {
            final int sign = sortOrder == Sort.DESCENDING ? -1 : 1;
            Collections.sort(result, new Comparator<E>() {
                @Override
                public int compare(E a, E b) {
                    List<Object> va = values(a, sortPath), vb = values(b, sortPath);
                    return sign * compareValues(va.isEmpty() ? null : va.get(0), vb.isEmpty() ? null : vb.get(0));
                }
            });
        }
        return result;
    }

    private boolean matches(Object row) {
        for (Object[] condition : conditions) {
            if (!matches(values(row, (Field[]) condition[0]), (Integer) condition[1], condition[2])) {
                return false;
            }
        }
        return true;
    }

    private static boolean matches(List<Object> values, int op, Object wanted) {
        for (Object value : values) {
            boolean hit;
            switch (op) {
                case EQUAL:
                    hit = same(value, wanted);
                    break;
                case NOT_EQUAL:
                    hit = !same(value, wanted);
                    break;
                case IN:
                    hit = false;
                    for (Object w : (Object[]) wanted) {
                        hit |= same(value, w);
                    }
                    break;
                case GREATER_OR_EQUAL:
                    hit = value != null && wanted != null && compareValues(value, wanted) >= 0;
                    break;
                default:
                    hit = value != null && wanted != null && compareValues(value, wanted) <= 0;
                    break;
            }
            if (hit) {
                return true;
            }
        }
        return false;
    }

    /** The values at the end of the path; RealmList fields on the way give one value per element. */
    static List<Object> values(Object row, Field[] path) {
        List<Object> current = new ArrayList<>();
        current.add(row);
        for (int i = 0; i < path.length; i++) {
            Field field = path[i];
            List<Object> next = new ArrayList<>();
            for (Object obj : current) {
                if (obj == null) {
                    continue;
                }
                Object value = RealmStore.get(field, obj);
                if (value instanceof RealmList && i < path.length - 1) {
                    next.addAll((RealmList<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compareValues(a, b) == 0;
        }
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            boolean integral = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
            return integral ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
