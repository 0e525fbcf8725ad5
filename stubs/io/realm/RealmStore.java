// Stand-in engine behind the in-memory Realm replacement (Realm's native core cannot load on a
// desktop JVM). One store holds one realm: its objects per class, write transactions with rollback,
// and the collections that wait for change notifications. Stores are kept per realm file path for
// the life of the process, so every Realm.getInstance of the same configuration sees the same data.
//
// Objects: the entities themselves are the stored rows ("managed" objects): a query returns them,
// and setters called on them inside a write transaction change the stored data. Persisted fields
// are the non-static, non-transient fields declared between the entity class and RealmObject.
// Primary key: the field named "id" (Realm's own @PrimaryKey has class retention, so the entities
// of a built app no longer carry it). Classes without an "id" field have no key: copyToRealmOrUpdate
// then adds a new row, like copyToRealm.
// Copying (copyToRealm, copyToRealmOrUpdate, insert, insertOrUpdate) copies an unmanaged object's
// fields into a managed one (the existing row with the same key when updating), following object
// and RealmList fields. Unmanaged objects that were put into a managed object or list inside a
// transaction are copied in when the transaction commits, as Realm does when they are added.
//
// Seed asset (RealmConfiguration.Builder().assetFile(path)): read from the app's assets the first
// time the realm's store is created, in this plain format (UTF-8, one JSON object per line; blank
// lines and lines starting with "//" are skipped):
//   {"class":"Word","id":1,"writing":"cat","translation":"gato","level":1,"frequency":120}
//   {"class":"Topic","id":35,"originalName":"Animals","translatedName":"Animales","order":1,"words":[1,2]}
// "class" is the simple name of a class in the configuration's modules; every other key is a
// persisted field of that class, by its Java field name (fields left out keep the values of the
// no-argument constructor). Numbers, strings and booleans go to fields of those types; a Date field
// takes milliseconds since 1970-01-01 UTC; an object field takes the primary key of a row of its
// class given anywhere in the file (or a nested JSON object); a RealmList field takes a JSON array
// of such keys (or nested objects, or plain values for a list of strings or numbers). An unknown
// class or field stops the load with the line number.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.RealmModule;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final String path;
    /** Classes of the configuration's modules; null when the configuration names no module. */
    private final Set<Class<?>> schema;
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, Object>> keys = new HashMap<>();
    private final IdentityHashMap<Object, Boolean> managed = new IdentityHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<WeakReference<Observed>> observed = new ArrayList<>();
    private Snapshot snapshot;
    /** Raised by every write and commit; live results re-run their query when it moved. */
    volatile long version;
    final Realm realm;

    private RealmStore(String path, Set<Class<?>> schema) {
        this.path = path;
        this.schema = schema;
        this.realm = new Realm(this);
    }

    static RealmStore open(Context context, RealmConfiguration config) {
        String path = new File(context.getFilesDir(), config.name).getAbsolutePath();
        synchronized (STORES) {
            RealmStore store = STORES.get(path);
            if (store == null) {
                store = new RealmStore(path, schemaOf(config.modules));
                if (config.assetFile != null) {
                    store.loadAsset(context, config.assetFile);
                }
                STORES.put(path, store);
            }
            return store;
        }
    }

    private static Set<Class<?>> schemaOf(List<Object> modules) {
        if (modules.isEmpty()) {
            return null;
        }
        Set<Class<?>> classes = new LinkedHashSet<>();
        for (Object module : modules) {
            RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module.getClass().getName() + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            for (Class<?> c : annotation.classes()) {
                classes.add(c);
            }
        }
        return classes;
    }

    // ---- transactions ----

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = new Snapshot();
            version++;
        }
    }

    void commitTransaction() {
        checkInTransaction();
        synchronized (this) {
            // Copy in what was put into managed objects and lists during the transaction.
            IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
            for (Object row : new ArrayList<>(managed.keySet())) {
                adoptReferences(row, done);
            }
            snapshot = null;
            version++;
        }
        writeLock.unlock();
        notifyObserved();
    }

    void cancelTransaction() {
        checkInTransaction();
        synchronized (this) {
            snapshot.restore();
            snapshot = null;
            version++;
        }
        writeLock.unlock();
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** The state at beginTransaction: rows of each class and every managed object's field values. */
    private final class Snapshot {
        private final Map<Class<?>, List<Object>> rows = new LinkedHashMap<>();
        private final IdentityHashMap<Object, Object[]> values = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                rows.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            for (Object row : managed.keySet()) {
                List<Field> fields = fields(row.getClass());
                Object[] saved = new Object[fields.size() * 2];
                for (int i = 0; i < fields.size(); i++) {
                    Object value = get(fields.get(i), row);
                    saved[2 * i] = value;
                    if (value instanceof RealmList) {
                        saved[2 * i + 1] = new ArrayList<Object>((RealmList<?>) value);
                    }
                }
                values.put(row, saved);
            }
        }

        @SuppressWarnings("unchecked")
        void restore() {
            tables.clear();
            keys.clear();
            managed.clear();
            for (Map.Entry<Class<?>, List<Object>> e : rows.entrySet()) {
                for (Object row : e.getValue()) {
                    Object[] saved = values.get(row);
                    List<Field> fields = fields(row.getClass());
                    for (int i = 0; i < fields.size(); i++) {
                        set(fields.get(i), row, saved[2 * i]);
                        if (saved[2 * i] instanceof RealmList) {
                            RealmList<Object> list = (RealmList<Object>) saved[2 * i];
                            list.clear();
                            list.addAll((List<Object>) saved[2 * i + 1]);
                        }
                    }
                    addRow(e.getKey(), row);
                }
            }
        }
    }

    // ---- writes ----

    /**
     * Returns the managed object for obj: obj itself when it is already stored here, else a copy
     * (with update, the existing row of the same primary key, overwritten).
     */
    synchronized Object copyIn(Object obj, boolean update, IdentityHashMap<Object, Object> done) {
        if (obj == null) {
            return null;
        }
        if (managed.containsKey(obj)) {
            adoptReferences(obj, done);
            return obj;
        }
        Object copied = done.get(obj);
        if (copied != null) {
            return copied;
        }
        Class<?> cls = modelClass(obj.getClass());
        Field keyField = keyField(cls);
        Object existing = null;
        if (keyField != null) {
            Object key = keyOf(get(keyField, obj));
            existing = key == null ? null : keysOf(cls).get(key);
            if (existing != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " in " + cls.getSimpleName());
            }
        }
        Object target = existing != null ? existing : newInstance(cls);
        done.put(obj, target);
        for (Field field : fields(cls)) {
            Object value = get(field, obj);
            if (value instanceof RealmList) {
                RealmList<?> source = (RealmList<?>) value;
                Object current = get(field, target);
                @SuppressWarnings("unchecked")
                RealmList<Object> list = current instanceof RealmList && current != value
                        ? (RealmList<Object>) current : new RealmList<>();
                List<Object> items = new ArrayList<Object>(source);
                list.clear();
                for (Object item : items) {
                    list.add(item instanceof RealmModel ? copyIn(item, update, done) : item);
                }
                list.store = this;
                set(field, target, list);
            } else if (value instanceof RealmModel) {
                set(field, target, copyIn(value, update, done));
            } else {
                set(field, target, value);
            }
        }
        if (existing == null) {
            addRow(cls, target);
        }
        version++;
        return target;
    }

    /** Copies in the unmanaged objects that a managed row refers to, directly or in its lists. */
    private void adoptReferences(Object row, IdentityHashMap<Object, Object> done) {
        if (done.containsKey(row)) {
            return;
        }
        done.put(row, row);
        for (Field field : fields(row.getClass())) {
            Object value = get(field, row);
            if (value instanceof RealmList) {
                @SuppressWarnings("unchecked")
                RealmList<Object> list = (RealmList<Object>) value;
                list.store = this;
                for (int i = 0; i < list.size(); i++) {
                    Object item = list.get(i);
                    if (item instanceof RealmModel && !managed.containsKey(item)) {
                        list.set(i, copyIn(item, keyField(modelClass(item.getClass())) != null, done));
                    }
                }
            } else if (value instanceof RealmModel && !managed.containsKey(value)) {
                set(field, row, copyIn(value, keyField(modelClass(value.getClass())) != null, done));
            }
        }
    }

    private void addRow(Class<?> cls, Object row) {
        List<Object> table = tables.get(cls);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(cls, table);
        }
        table.add(row);
        managed.put(row, Boolean.TRUE);
        Field keyField = keyField(cls);
        if (keyField != null) {
            Object key = keyOf(get(keyField, row));
            if (key != null) {
                keysOf(cls).put(key, row);
            }
        }
    }

    private Map<Object, Object> keysOf(Class<?> cls) {
        Map<Object, Object> map = keys.get(cls);
        if (map == null) {
            map = new HashMap<>();
            keys.put(cls, map);
        }
        return map;
    }

    // ---- reads ----

    synchronized List<Object> rows(Class<?> cls) {
        checkSchema(cls);
        List<Object> table = tables.get(cls);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    boolean isManaged(Object obj) {
        synchronized (this) {
            return managed.containsKey(obj);
        }
    }

    // ---- change notification ----

    /** A live collection with change listeners. */
    interface Observed {
        void fireChange();
    }

    synchronized void observe(Observed collection) {
        for (WeakReference<Observed> ref : observed) {
            if (ref.get() == collection) {
                return;
            }
        }
        observed.add(new WeakReference<>(collection));
    }

    private void notifyObserved() {
        List<Observed> targets = new ArrayList<>();
        synchronized (this) {
            for (Iterator<WeakReference<Observed>> it = observed.iterator(); it.hasNext(); ) {
                Observed collection = it.next().get();
                if (collection == null) {
                    it.remove();
                } else {
                    targets.add(collection);
                }
            }
        }
        for (Observed collection : targets) {
            collection.fireChange();
        }
    }

    /** Listeners of one collection, each called on the thread (looper) that added it. */
    static final class Listeners<T> {
        private final List<Object[]> entries = new ArrayList<>();

        synchronized void add(RealmChangeListener<T> listener) {
            if (listener == null) {
                throw new IllegalArgumentException("Listener should not be null");
            }
            entries.add(new Object[] {listener, Looper.myLooper()});
        }

        synchronized void remove(RealmChangeListener<T> listener) {
            for (Iterator<Object[]> it = entries.iterator(); it.hasNext(); ) {
                if (it.next()[0] == listener) {
                    it.remove();
                }
            }
        }

        synchronized void clear() {
            entries.clear();
        }

        synchronized boolean isEmpty() {
            return entries.isEmpty();
        }

        @SuppressWarnings("unchecked")
        void fire(final T collection) {
            List<Object[]> copy;
            synchronized (this) {
                copy = new ArrayList<>(entries);
            }
            for (Object[] entry : copy) {
                final RealmChangeListener<T> listener = (RealmChangeListener<T>) entry[0];
                Looper looper = (Looper) entry[1];
                if (looper == null || looper == Looper.myLooper()) {
                    listener.onChange(collection);
                } else {
                    new Handler(looper).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onChange(collection);
                        }
                    });
                }
            }
        }
    }

    // ---- classes and fields ----

    /** The entity class of obj (its own class; Realm's proxies would be subclasses). */
    Class<?> modelClass(Class<?> cls) {
        checkSchema(cls);
        return cls;
    }

    void checkSchema(Class<?> cls) {
        if (schema != null && !schema.contains(cls)) {
            throw new IllegalArgumentException(cls.getSimpleName() + " is not part of the schema for this Realm");
        }
    }

    static List<Field> fields(Class<?> cls) {
        List<Field> list = FIELDS.get(cls);
        if (list == null) {
            list = new ArrayList<>();
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = cls; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            for (Class<?> c : chain) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        list.add(field);
                    }
                }
            }
            FIELDS.put(cls, list);
        }
        return list;
    }

    static Field field(Class<?> cls, String name) {
        for (Field field : fields(cls)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' not found in class '" + cls.getSimpleName() + "'.");
    }

    static Field keyField(Class<?> cls) {
        for (Field field : fields(cls)) {
            if (field.getName().equals("id")) {
                return field;
            }
        }
        return null;
    }

    /** Keys compare by value: every integral number as a Long. */
    static Object keyOf(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        return value;
    }

    /** The class of the elements of a RealmList field. */
    static Class<?> elementClass(Field field) {
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
            if (arg instanceof java.lang.reflect.WildcardType) {
                Type[] upper = ((java.lang.reflect.WildcardType) arg).getUpperBounds();
                if (upper.length > 0 && upper[0] instanceof Class) {
                    return (Class<?>) upper[0];
                }
            }
        }
        throw new IllegalArgumentException("RealmList field '" + field.getName() + "' has no element type");
    }

    static Object get(Field field, Object obj) {
        try {
            return field.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object obj, Object value) {
        try {
            field.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object newInstance(Class<?> cls) {
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName() + " needs a no-argument constructor", e);
        }
    }

    // ---- seed asset ----

    private void loadAsset(Context context, String assetFile) {
        Map<String, Class<?>> byName = new HashMap<>();
        if (schema != null) {
            for (Class<?> c : schema) {
                byName.put(c.getSimpleName(), c);
            }
        }
        List<Object> loaded = new ArrayList<>();
        List<Object[]> pending = new ArrayList<>();
        Map<Class<?>, Map<Object, Object>> byKey = new HashMap<>();
        int lineNumber = 0;
        try (InputStream in = context.getAssets().open(assetFile);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lineNumber++;
                line = line.trim();
                if (line.isEmpty() || line.startsWith("//")) {
                    continue;
                }
                JSONObject json = new JSONObject(line);
                String name = json.getString("class");
                Class<?> cls = byName.get(name);
                if (cls == null) {
                    throw new IllegalArgumentException("class '" + name + "' is not in this realm's modules");
                }
                readObject(cls, json, loaded, pending, byKey);
            }
            for (Object[] ref : pending) {
                resolve(ref, byKey);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read the asset file " + assetFile, e);
        } catch (JSONException | IllegalArgumentException e) {
            throw new IllegalStateException(assetFile + " line " + lineNumber + ": " + e.getMessage(), e);
        }
        for (Object row : loaded) {
            addRow(row.getClass(), row);
        }
        for (Object row : loaded) {
            for (Field field : fields(row.getClass())) {
                Object value = get(field, row);
                if (value instanceof RealmList) {
                    ((RealmList<?>) value).store = this;
                }
            }
        }
    }

    private Object readObject(Class<?> cls, JSONObject json, List<Object> loaded, List<Object[]> pending,
                              Map<Class<?>, Map<Object, Object>> byKey) throws JSONException {
        Object obj = newInstance(cls);
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            if (key.equals("class")) {
                continue;
            }
            Field field = field(cls, key);
            Object value = json.get(key);
            Class<?> type = field.getType();
            if (value == JSONObject.NULL) {
                set(field, obj, null);
            } else if (RealmList.class.isAssignableFrom(type)) {
                Class<?> element = elementClass(field);
                JSONArray array = (JSONArray) value;
                RealmList<Object> list = new RealmList<>();
                for (int i = 0; i < array.length(); i++) {
                    Object item = array.get(i);
                    if (RealmModel.class.isAssignableFrom(element)) {
                        if (item instanceof JSONObject) {
                            list.add(readObject(element, (JSONObject) item, loaded, pending, byKey));
                        } else {
                            list.add(null);
                            pending.add(new Object[] {list, i, element, item});
                        }
                    } else {
                        list.add(plain(element, item));
                    }
                }
                set(field, obj, list);
            } else if (RealmModel.class.isAssignableFrom(type)) {
                if (value instanceof JSONObject) {
                    set(field, obj, readObject(type, (JSONObject) value, loaded, pending, byKey));
                } else {
                    pending.add(new Object[] {obj, field, type, value});
                }
            } else {
                set(field, obj, plain(type, value));
            }
        }
        loaded.add(obj);
        Field keyField = keyField(cls);
        if (keyField != null && get(keyField, obj) != null) {
            Map<Object, Object> map = byKey.get(cls);
            if (map == null) {
                map = new HashMap<>();
                byKey.put(cls, map);
            }
            map.put(keyOf(get(keyField, obj)), obj);
        }
        return obj;
    }

    @SuppressWarnings("unchecked")
    private static void resolve(Object[] ref, Map<Class<?>, Map<Object, Object>> byKey) {
        Class<?> type = (Class<?>) ref[2];
        Object key = keyOf(plain(keyField(type) == null ? Object.class : keyField(type).getType(), ref[3]));
        Map<Object, Object> map = byKey.get(type);
        Object target = map == null ? null : map.get(key);
        if (target == null) {
            throw new IllegalArgumentException("no " + type.getSimpleName() + " with id " + key);
        }
        if (ref[0] instanceof RealmList) {
            ((RealmList<Object>) ref[0]).set((Integer) ref[1], target);
        } else {
            set((Field) ref[1], ref[0], target);
        }
    }

    /** A JSON scalar as a value of the given field type. */
    private static Object plain(Class<?> type, Object value) {
        if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        } else if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        } else if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        } else if (type == float.class || type == Float.class) {
            return ((Number) value).floatValue();
        } else if (type == short.class || type == Short.class) {
            return ((Number) value).shortValue();
        } else if (type == byte.class || type == Byte.class) {
            return ((Number) value).byteValue();
        } else if (type == boolean.class || type == Boolean.class) {
            return (Boolean) value;
        } else if (type == String.class) {
            return (String) value;
        } else if (type == Date.class) {
            return new Date(((Number) value).longValue());
        } else if (type == Object.class) {
            return value;
        }
        throw new IllegalArgumentException("unsupported field type " + type.getName());
    }

    /** Adds the given rows (for insert/insertOrUpdate and copyToRealm*). */
    void copyAll(Collection<?> objects, boolean update) {
        checkInTransaction();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (Object obj : objects) {
            copyIn(obj, update, done);
        }
    }
}
