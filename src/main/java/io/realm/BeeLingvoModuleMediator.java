/*
 * Routes Realm's schema, instance-creation, copy and bulk-insert requests for seven model classes
 * to the static helpers of each class's matching proxy. Every dispatching method compares the
 * requested class with equals against the same seven classes in a fixed chain, and throws the
 * exception from getMissingProxyClassException for any other class. The only shared state is
 * MODEL_CLASSES, built once when the class loads and handed out by getModelClasses. The copy and
 * insert paths find the model class from an object by stepping up to its superclass when it is a
 * RealmObjectProxy, so a managed proxy and a plain instance of the same model reach the same
 * branch.
 */
package io.realm;

import app.db.model.ClassTest;
import app.db.model.Lesson;
import model.TopicExt;
import model.WordExt;

import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.Day;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Realm module for the seven listed model classes, with one equals-branch per class in each
 * method; adding a model class means adding it to MODEL_CLASSES, to the schema map and to every
 * if-else chain below.
 */
@RealmModule
class BeeLingvoModuleMediator extends RealmProxyMediator {


    /**
     * Holds the seven model classes this module handles; it is read-only and shared by every
     * instance, because it is static and wrapped before being published.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 7 matches the seven classes added below; HashSet gives no
        // iteration order, so nothing may rely on the order of this set.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(7);
        modelClasses.add(ClassTest.class);
        modelClasses.add(TopicExt.class);
        modelClasses.add(Day.class);
        modelClasses.add(Lesson.class);
        modelClasses.add(DailyTask.class);
        modelClasses.add(WordExt.class);
        // Fully qualified because a bare Class here would mean java.lang.Class.
        modelClasses.add(com.jalnenex.beelingvo.common.db.entity.Class.class);
        // Wrapping the set stops callers of getModelClasses from changing the set that every
        // instance returns.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Holds no per-instance state; everything the methods need is static or passed in.
     */
    public BeeLingvoModuleMediator() {}

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh map is built on every call, so a caller may change the returned map without
        // affecting later calls; its keys are the same seven classes as MODEL_CLASSES.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(7);
        infoMap.put(ClassTest.class, com_jalnenex_beelingvo_common_db_entity_ClassTestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TopicExt.class, com_jalnenex_beelingvo_common_db_entity_TopicExtRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Day.class, com_jalnenex_beelingvo_common_db_entity_DayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Lesson.class, com_jalnenex_beelingvo_common_db_entity_LessonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DailyTask.class, com_jalnenex_beelingvo_common_db_entity_DailyTaskRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WordExt.class, com_jalnenex_beelingvo_common_db_entity_WordExtRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jalnenex.beelingvo.common.db.entity.Class.class, com_jalnenex_beelingvo_common_db_entity_ClassRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the chain, so its own handling of the argument applies before any
        // proxy is chosen.
        checkClass(clazz);

        // Matching uses equals rather than isAssignableFrom, so only these exact classes match; a
        // subclass of a model class falls through to the exception at the end.
        if (clazz.equals(ClassTest.class)) {
            return com_jalnenex_beelingvo_common_db_entity_ClassTestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TopicExt.class)) {
            return com_jalnenex_beelingvo_common_db_entity_TopicExtRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Day.class)) {
            return com_jalnenex_beelingvo_common_db_entity_DayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Lesson.class)) {
            return com_jalnenex_beelingvo_common_db_entity_LessonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DailyTask.class)) {
            return com_jalnenex_beelingvo_common_db_entity_DailyTaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WordExt.class)) {
            return com_jalnenex_beelingvo_common_db_entity_WordExtRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jalnenex.beelingvo.common.db.entity.Class.class)) {
            return com_jalnenex_beelingvo_common_db_entity_ClassRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only for a class outside the seven; it throws rather than returning null, so
            // callers never get a null ColumnInfo.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same check-then-dispatch order as createColumnInfo.
        checkClass(clazz);

        // The names are string literals, so renaming a model class does not change them; for
        // example, the fully qualified entity Class yields just "Class".
        if (clazz.equals(ClassTest.class)) {
            return "ClassTest";
        } else if (clazz.equals(TopicExt.class)) {
            return "TopicExt";
        } else if (clazz.equals(Day.class)) {
            return "Day";
        } else if (clazz.equals(Lesson.class)) {
            return "Lesson";
        } else if (clazz.equals(DailyTask.class)) {
            return "DailyTask";
        } else if (clazz.equals(WordExt.class)) {
            return "WordExt";
        } else if (clazz.equals(com.jalnenex.beelingvo.common.db.entity.Class.class)) {
            return "Class";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E newInstance(
            Class<E> clazz,
            Object baseRealm,
            Row row,
            ColumnInfo columnInfo,
            boolean acceptDefaultValue,
            List<String> excludeFields) {
        // objectContext is read through get(), so each thread has its own context object and
        // concurrent calls on different threads do not share it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The realm, row, column info, default-value flag and excluded fields are stored in
            // the context before any proxy is constructed, so the no-argument proxy constructors
            // below can pick them up; a baseRealm that is not a BaseRealm fails this cast before
            // anything is created.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            // Each branch builds a proxy with no arguments and narrows it with clazz.cast, so the
            // generic return type E is checked at run time rather than by an unchecked cast.
            if (clazz.equals(ClassTest.class)) {
                return clazz.cast(new com_jalnenex_beelingvo_common_db_entity_ClassTestRealmProxy());
            } else if (clazz.equals(TopicExt.class)) {
                return clazz.cast(new com_jalnenex_beelingvo_common_db_entity_TopicExtRealmProxy());
            } else if (clazz.equals(Day.class)) {
                return clazz.cast(new com_jalnenex_beelingvo_common_db_entity_DayRealmProxy());
            } else if (clazz.equals(Lesson.class)) {
                return clazz.cast(new com_jalnenex_beelingvo_common_db_entity_LessonRealmProxy());
            } else if (clazz.equals(DailyTask.class)) {
                return clazz.cast(new com_jalnenex_beelingvo_common_db_entity_DailyTaskRealmProxy());
            } else if (clazz.equals(WordExt.class)) {
                return clazz.cast(new com_jalnenex_beelingvo_common_db_entity_WordExtRealmProxy());
            } else if (clazz.equals(com.jalnenex.beelingvo.common.db.entity.Class.class)) {
                return clazz.cast(new com_jalnenex_beelingvo_common_db_entity_ClassRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally empties the context even when checkClass or a constructor
            // throws, so values from this call cannot reach the next newInstance on the same
            // thread.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set itself, not a copy.
        return MODEL_CLASSES;
    }

    /**
     * Copies or updates obj in the given realm, with update, cache and flags passed unchanged to
     * the proxy's own copyOrUpdate.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                          Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The column info comes from realm.getSchema() and is cast to the proxy's own ColumnInfo
        // subtype, so the schema must already hold column info for this class in that form.
        if (clazz.equals(ClassTest.class)) {
            return clazz.cast(com_jalnenex_beelingvo_common_db_entity_ClassTestRealmProxy.copyOrUpdate(realm, (com_jalnenex_beelingvo_common_db_entity_ClassTestRealmProxy.ClassTestColumnInfo) realm.getSchema().getColumnInfo(ClassTest.class), (ClassTest) obj, update, cache, flags));
        } else if (clazz.equals(TopicExt.class)) {
            return clazz.cast(com_jalnenex_beelingvo_common_db_entity_TopicExtRealmProxy.copyOrUpdate(realm, (com_jalnenex_beelingvo_common_db_entity_TopicExtRealmProxy.TopicExtColumnInfo) realm.getSchema().getColumnInfo(TopicExt.class), (TopicExt) obj, update, cache, flags));
        } else if (clazz.equals(Day.class)) {
            return clazz.cast(com_jalnenex_beelingvo_common_db_entity_DayRealmProxy.copyOrUpdate(realm, (com_jalnenex_beelingvo_common_db_entity_DayRealmProxy.DayColumnInfo) realm.getSchema().getColumnInfo(Day.class), (Day) obj, update, cache, flags));
        } else if (clazz.equals(Lesson.class)) {
            return clazz.cast(com_jalnenex_beelingvo_common_db_entity_LessonRealmProxy.copyOrUpdate(realm, (com_jalnenex_beelingvo_common_db_entity_LessonRealmProxy.LessonColumnInfo) realm.getSchema().getColumnInfo(Lesson.class), (Lesson) obj, update, cache, flags));
        } else if (clazz.equals(DailyTask.class)) {
            return clazz.cast(com_jalnenex_beelingvo_common_db_entity_DailyTaskRealmProxy.copyOrUpdate(realm, (com_jalnenex_beelingvo_common_db_entity_DailyTaskRealmProxy.DailyTaskColumnInfo) realm.getSchema().getColumnInfo(DailyTask.class), (DailyTask) obj, update, cache, flags));
        } else if (clazz.equals(WordExt.class)) {
            return clazz.cast(com_jalnenex_beelingvo_common_db_entity_WordExtRealmProxy.copyOrUpdate(realm, (com_jalnenex_beelingvo_common_db_entity_WordExtRealmProxy.WordExtColumnInfo) realm.getSchema().getColumnInfo(WordExt.class), (WordExt) obj, update, cache, flags));
        } else if (clazz.equals(com.jalnenex.beelingvo.common.db.entity.Class.class)) {
            return clazz.cast(com_jalnenex_beelingvo_common_db_entity_ClassRealmProxy.copyOrUpdate(realm, (com_jalnenex_beelingvo_common_db_entity_ClassRealmProxy.ClassColumnInfo) realm.getSchema().getColumnInfo(com.jalnenex.beelingvo.common.db.entity.Class.class), (com.jalnenex.beelingvo.common.db.entity.Class) obj, update, cache, flags));
        } else {
            // Unlike the methods above, checkClass is not called here, so an unknown class is
            // caught only by this final branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every object of the collection, but the proxy is chosen only once, from the first
     * element's class.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache map, sized to the collection, is shared by the single-object call and the
        // iterator call below, so both work with the same map of models to Long values.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips everything and returns without error or any proxy call.
        if (iterator.hasNext()) {
            //  We access the first item to figure out the proxy.
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(ClassTest.class)) {
                // The first element is inserted on its own through the single-object overload,
                // because it was already taken from the iterator to find the class.
                com_jalnenex_beelingvo_common_db_entity_ClassTestRealmProxy.insert(realm, (ClassTest) object, cache);
            } else if (clazz.equals(TopicExt.class)) {
                com_jalnenex_beelingvo_common_db_entity_TopicExtRealmProxy.insert(realm, (TopicExt) object, cache);
            } else if (clazz.equals(Day.class)) {
                com_jalnenex_beelingvo_common_db_entity_DayRealmProxy.insert(realm, (Day) object, cache);
            } else if (clazz.equals(Lesson.class)) {
                com_jalnenex_beelingvo_common_db_entity_LessonRealmProxy.insert(realm, (Lesson) object, cache);
            } else if (clazz.equals(DailyTask.class)) {
                com_jalnenex_beelingvo_common_db_entity_DailyTaskRealmProxy.insert(realm, (DailyTask) object, cache);
            } else if (clazz.equals(WordExt.class)) {
                com_jalnenex_beelingvo_common_db_entity_WordExtRealmProxy.insert(realm, (WordExt) object, cache);
            } else if (clazz.equals(com.jalnenex.beelingvo.common.db.entity.Class.class)) {
                com_jalnenex_beelingvo_common_db_entity_ClassRealmProxy.insert(realm, (com.jalnenex.beelingvo.common.db.entity.Class) object, cache);
            } else {
                // An unknown first class throws before any remaining element is read.
                throw getMissingProxyClassException(clazz);
            }
            // The iterator is already past the first element, so only the rest go to the bulk
            // overload; for example, [Day, Day, Lesson] sends the first Day alone and then an
            // iterator over the second Day and the Lesson to the Day proxy.
            if (iterator.hasNext()) {
                // The same class from the first element picks the bulk proxy, so the rest of the
                // collection is handed to that one proxy whatever their own classes.
                if (clazz.equals(ClassTest.class)) {
                    com_jalnenex_beelingvo_common_db_entity_ClassTestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TopicExt.class)) {
                    com_jalnenex_beelingvo_common_db_entity_TopicExtRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Day.class)) {
                    com_jalnenex_beelingvo_common_db_entity_DayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Lesson.class)) {
                    com_jalnenex_beelingvo_common_db_entity_LessonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DailyTask.class)) {
                    com_jalnenex_beelingvo_common_db_entity_DailyTaskRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WordExt.class)) {
                    com_jalnenex_beelingvo_common_db_entity_WordExtRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jalnenex.beelingvo.common.db.entity.Class.class)) {
                    com_jalnenex_beelingvo_common_db_entity_ClassRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same structure as insert, but each branch calls the proxy's insertOrUpdate instead of
     * insert.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // As in insert, one map is shared by the first-element call and the iterator call.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection does nothing here as well.
        if (iterator.hasNext()) {
            //  We access the first item to figure out the proxy.
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(ClassTest.class)) {
                com_jalnenex_beelingvo_common_db_entity_ClassTestRealmProxy.insertOrUpdate(realm, (ClassTest) object, cache);
            } else if (clazz.equals(TopicExt.class)) {
                com_jalnenex_beelingvo_common_db_entity_TopicExtRealmProxy.insertOrUpdate(realm, (TopicExt) object, cache);
            } else if (clazz.equals(Day.class)) {
                com_jalnenex_beelingvo_common_db_entity_DayRealmProxy.insertOrUpdate(realm, (Day) object, cache);
            } else if (clazz.equals(Lesson.class)) {
                com_jalnenex_beelingvo_common_db_entity_LessonRealmProxy.insertOrUpdate(realm, (Lesson) object, cache);
            } else if (clazz.equals(DailyTask.class)) {
                com_jalnenex_beelingvo_common_db_entity_DailyTaskRealmProxy.insertOrUpdate(realm, (DailyTask) object, cache);
            } else if (clazz.equals(WordExt.class)) {
                com_jalnenex_beelingvo_common_db_entity_WordExtRealmProxy.insertOrUpdate(realm, (WordExt) object, cache);
            } else if (clazz.equals(com.jalnenex.beelingvo.common.db.entity.Class.class)) {
                com_jalnenex_beelingvo_common_db_entity_ClassRealmProxy.insertOrUpdate(realm, (com.jalnenex.beelingvo.common.db.entity.Class) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, since the first element was already written
            // above.
            if (iterator.hasNext()) {
                // The proxy for the remaining elements is the one picked from the first element's
                // class, as in insert.
                if (clazz.equals(ClassTest.class)) {
                    com_jalnenex_beelingvo_common_db_entity_ClassTestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TopicExt.class)) {
                    com_jalnenex_beelingvo_common_db_entity_TopicExtRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Day.class)) {
                    com_jalnenex_beelingvo_common_db_entity_DayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Lesson.class)) {
                    com_jalnenex_beelingvo_common_db_entity_LessonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DailyTask.class)) {
                    com_jalnenex_beelingvo_common_db_entity_DailyTaskRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WordExt.class)) {
                    com_jalnenex_beelingvo_common_db_entity_WordExtRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jalnenex.beelingvo.common.db.entity.Class.class)) {
                    com_jalnenex_beelingvo_common_db_entity_ClassRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public boolean transformerApplied() {
        // Always returns true; nothing in this class depends on the value.
        return true;
    }

}
