/*
 * Bundles several unrelated database and task callbacks into one class, and the constructor's kind
 * picks the work each instance does. The Realm transaction body updates lesson, class-test and
 * daily-task entities. The SQLite function either writes an event with its context, chunks and
 * metadata, reads events back, drops events that were retried too often, or builds client metrics.
 * The critical section stores an event and schedules work, and the continuation decides whether
 * fetched remote config must be activated. The three Object fields hold the constructor arguments
 * and each branch casts them back, so the interface method called must match the kind the instance
 * was built with.
 */
package app.data.tasks;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.db.model.ClassTest;
import app.db.model.Lesson;
import app.encoding.Encoding;
import app.exercise.task.StatisticLesson;

import kotlin.collections.CollectionsKt;

import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.Day;
import com.jalnenex.beelingvo.common.db.entity.StateClass;
import com.google.android.datatransport.runtime.AutoValue_EventInternal;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import io.realm.Realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import remoteconfig.ActivateContinuation;
import remoteconfig.RemoteConfig;
import remoteconfig.internal.ConfigContainer;

import tasks.Continuation;
import tasks.Task;
import tasks.Tasks;

import transport.metrics.ClientMetrics;
import transport.metrics.GlobalMetrics;
import transport.metrics.LogSourceMetrics;
import transport.metrics.StorageMetrics;
import transport.metrics.TimeWindow;
import transport.payload.EncodedPayload;
import transport.persistence.EventStoreConfig;
import transport.persistence.EventStoreConfigImpl;
import transport.persistence.PersistedEvent;
import transport.persistence.SQLiteEventStore;
import transport.persistence.TimeWindowReader;
import transport.scheduling.EventScheduler;
import transport.synchronization.SynchronizationGuard;
import transport.util.PriorityMapping;

import util.ViewUtils;

public final class DbTask implements Realm.Transaction, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, Continuation {
    // Selects which operation this instance performs.
    public final int kind;
    /**
     * Roles by kind: 0 class, lesson, statistic; 1 class, test, statistic; 2 day, daily task,
     * planner; 3 scheduler, context, event; 4 store, statement, query; 5 store, result list,
     * context; 6 store, per-source map, metrics builder; 7 store, event, context; 8 remote config,
     * fetched task, activated task.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    public DbTask(com.jalnenex.beelingvo.common.db.entity.Class class_, Lesson lesson, StatisticLesson statisticLesson) {
        this.kind = 0;
        this.target = class_;
        this.payload = lesson;
        this.extra = statisticLesson;
    }

    public DbTask(com.jalnenex.beelingvo.common.db.entity.Class class_, ClassTest classTest, StatisticLesson statisticLesson) {
        this.kind = 1;
        this.target = class_;
        this.payload = classTest;
        this.extra = statisticLesson;
    }

    public DbTask(Day day, DailyTask dailyTask, DailyPlanner dailyPlanner) {
        this.kind = 2;
        this.target = day;
        this.payload = dailyTask;
        this.extra = dailyPlanner;
    }

    public DbTask(EventScheduler scheduler, TransportContext transportContext, EventInternal event) {
        this.kind = 3;
        this.target = scheduler;
        this.payload = transportContext;
        this.extra = event;
    }

    public DbTask(SQLiteEventStore store, EventInternal event, TransportContext transportContext) {
        this.kind = 7;
        this.target = store;
        this.payload = event;
        this.extra = transportContext;
    }

    public DbTask(SQLiteEventStore store, String statement, String query) {
        this.kind = 4;
        this.target = store;
        this.payload = statement;
        this.extra = query;
    }

    public DbTask(SQLiteEventStore store, List list, TransportContext transportContext) {
        this.kind = 5;
        this.target = store;
        this.payload = list;
        this.extra = transportContext;
    }

    public DbTask(SQLiteEventStore store, Map map, ClientMetrics.Builder builder) {
        this.kind = 6;
        this.target = store;
        this.payload = map;
        this.extra = builder;
    }

    public DbTask(RemoteConfig remoteConfig, Task fetchedTask, Task activatedTask) {
        this.kind = 8;
        this.target = remoteConfig;
        this.payload = fetchedTask;
        this.extra = activatedTask;
    }

    /**
     * SQLiteEventStore.Function body: object is a database for kinds 4 and 7 and a cursor for
     * kinds 5 and 6. Kind 7, and any kind without its own case, takes the default branch.
     */
    @Override
    public Object apply(Object object) {
        int operation = this.kind;
        // Boxed zero shared by the next_request_ms and num_attempts columns, so new context and
        // event rows start at 0.
        Integer zero = 0;
        // Chunk sequence numbers start at 1, and the reader for non-inline payloads orders chunks
        // by sequence_num.
        int sequence = 1;
        switch (operation) {
            default: {
                SQLiteEventStore store = (SQLiteEventStore) this.target;
                EventInternal event = (EventInternal) this.payload;
                TransportContext transportContext = (TransportContext) this.extra;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;
                boolean hasSpace = true;
                // Database size is page count times page size, e.g. 2500 pages of 4096 bytes is
                // 10,240,000 bytes; reaching the configured maximum rejects the event before
                // anything is written.
                if (store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong() * store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() >= store.config.getMaxStorageSizeInBytes()) {
                    hasSpace = false;
                }
                if (!hasSpace) {
                    store.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, event.getTransportName());
                    // Returns -1 in place of a row id for an event refused for lack of space.
                    return -1L;
                }
                // Reuses the stored context id when one exists, otherwise inserts a new
                // transport_contexts row and uses the id that insert returns.
                Long existingContextId = store.getTransportContextId(sQLiteDatabase, transportContext);
                long contextId;
                if (existingContextId != null) {
                    contextId = existingContextId;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.getBackendName());
                    contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
                    contentValues.put("next_request_ms", zero);
                    if (transportContext.getExtras() != null) {
                        // Extras are stored as Base64 text with default flags; null extras leave
                        // the column unset.
                        contentValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
                    }
                    contextId = sQLiteDatabase.insert("transport_contexts", null, contentValues);
                }
                int maxBlobSize = store.config.getMaxBlobByteSizePerRow();
                byte[] byArray = event.getEncodedPayload().bytes;
                // Payloads up to the per-row limit are stored in the events row itself; larger
                // ones leave an empty payload there and go to event_payloads.
                boolean inline = byArray.length <= maxBlobSize;
                ContentValues contentValues = new ContentValues();
                contentValues.put("context_id", Long.valueOf(contextId));
                contentValues.put("transport_name", event.getTransportName());
                contentValues.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
                contentValues.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
                contentValues.put("payload_encoding", event.getEncodedPayload().encoding.name);
                contentValues.put("code", event.getCode());
                contentValues.put("num_attempts", zero);
                contentValues.put("inline", Boolean.valueOf(inline));
                byte[] byArray2 = inline ? byArray : new byte[]{};
                contentValues.put("payload", byArray2);
                long eventId = sQLiteDatabase.insert("events", null, contentValues);
                if (!inline) {
                    // Payloads larger than a row are split into numbered chunks.
                    int chunkCount = (int) Math.ceil((double) byArray.length / maxBlobSize);
                    // For a 2500-byte payload and a 1000-byte limit, chunkCount is 3 and the
                    // slices are [0,1000), [1000,2000) and [2000,2500), the last one shorter.
                    while (sequence <= chunkCount) {
                        int from = maxBlobSize * (sequence - 1);
                        int to = Math.min(maxBlobSize * sequence, byArray.length);
                        byte[] byArray3 = Arrays.copyOfRange(byArray, from, to);
                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("event_id", Long.valueOf(eventId));
                        contentValues2.put("sequence_num", Integer.valueOf(sequence));
                        contentValues2.put("bytes", byArray3);
                        sQLiteDatabase.insert("event_payloads", null, contentValues2);
                        ++sequence;
                    }
                }
                // Each auto-metadata entry becomes its own event_metadata row keyed by the new
                // event id.
                for (Map.Entry entry : Collections.unmodifiableMap(event.getAutoMetadata()).entrySet()) {
                    ContentValues contentValues3 = new ContentValues();
                    contentValues3.put("event_id", Long.valueOf(eventId));
                    contentValues3.put("name", (String) entry.getKey());
                    contentValues3.put("value", (String) entry.getValue());
                    sQLiteDatabase.insert("event_metadata", null, contentValues3);
                }
                // The new events row id is the function's result.
                return eventId;
            }
            case 6: {
                SQLiteEventStore store = (SQLiteEventStore) this.target;
                Map map = (Map) this.payload;
                ClientMetrics.Builder builder = (ClientMetrics.Builder) this.extra;
                // Each cursor row carries a log source name, a drop reason number and a count;
                // rows are grouped per source in the caller's map, in cursor order.
                Cursor cursor = (Cursor) object;
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    int reasonNumber = cursor.getInt(1);
                    LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    // Compares the stored number with each known reason in turn; a number matching
                    // none is logged and treated as REASON_UNKNOWN.
                    if (reasonNumber != LogEventDropped.Reason.REASON_UNKNOWN.getNumber()) {
                        reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                        if (reasonNumber != reason.getNumber()) {
                            reason = LogEventDropped.Reason.CACHE_FULL;
                            if (reasonNumber != reason.getNumber()) {
                                reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                                if (reasonNumber != reason.getNumber()) {
                                    reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                                    if (reasonNumber != reason.getNumber()) {
                                        reason = LogEventDropped.Reason.INVALID_PAYLOD;
                                        if (reasonNumber != reason.getNumber()) {
                                            reason = LogEventDropped.Reason.SERVER_ERROR;
                                            if (reasonNumber != reason.getNumber()) {
                                                ViewUtils.log("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonNumber);
                                                reason = LogEventDropped.Reason.REASON_UNKNOWN;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    long count = cursor.getLong(2);
                    // The first row for a source creates that source's list.
                    if (!map.containsKey(string)) {
                        map.put(string, new ArrayList());
                    }
                    ((List) map.get(string)).add(new LogEventDropped(count, reason));
                }
                // Each source with its list of drops becomes one LogSourceMetrics entry on the
                // builder.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    new ArrayList<>();
                    builder.logSourceMetricsList.add(new LogSourceMetrics((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue())));
                }
                long currentTime = store.clock.getTime();
                SQLiteDatabase sQLiteDatabase = store.getDb();
                // The last upload time is read in its own transaction; TimeWindowReader builds the
                // window from that value and the current clock time, and the finally block ends
                // the transaction even if the read throws.
                sQLiteDatabase.beginTransaction();
                TimeWindow timeWindow;
                try {
                    timeWindow = (TimeWindow) SQLiteEventStore.tryWithCursor(sQLiteDatabase.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new TimeWindowReader(currentTime, 1));
                    sQLiteDatabase.setTransactionSuccessful();
                } finally {
                    sQLiteDatabase.endTransaction();
                }
                builder.window = timeWindow;
                long pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Storage used is page size times page count, as in the capacity check on insert,
                // while the reported maximum is the EventStoreConfig.DEFAULT limit.
                long cacheSize = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxCacheSize = ((EventStoreConfigImpl) EventStoreConfig.DEFAULT).maxStorageSizeInBytes;
                StorageMetrics storageMetrics = new StorageMetrics(cacheSize, maxCacheSize);
                builder.globalMetrics = new GlobalMetrics(storageMetrics);
                builder.appNamespace = store.packageName.get();
                // Builds the result from the builder fields just set, with the per-source list
                // wrapped unmodifiable.
                return new ClientMetrics(builder.window, Collections.unmodifiableList(builder.logSourceMetricsList), builder.globalMetrics, builder.appNamespace);
            }
            case 5: {
                SQLiteEventStore store = (SQLiteEventStore) this.target;
                List list = (List) this.payload;
                TransportContext transportContext = (TransportContext) this.extra;
                // Cursor columns are read by position: 0 id, 1 transport name, 2 event time, 3
                // uptime, 4 encoding name, 5 inline payload, 6 code, 7 inline flag.
                Cursor cursor = (Cursor) object;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventInternal.Builder eventBuilder = EventInternal.builder();
                    eventBuilder.setTransportName(cursor.getString(1));
                    eventBuilder.setEventMillis(cursor.getLong(2));
                    eventBuilder.setUptimeMillis(cursor.getLong(3));
                    if (inline) {
                        String string2 = cursor.getString(4);
                        // A null encoding name falls back to SQLiteEventStore.DEFAULT_ENCODING.
                        eventBuilder.setEncodedPayload(new EncodedPayload(string2 == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(string2), cursor.getBlob(5)));
                    } else {
                        String string3 = cursor.getString(4);
                        // Non-inline payloads are rebuilt from the event_payloads rows for this
                        // id, ordered by sequence_num so the chunks come back in the order they
                        // were written.
                        eventBuilder.setEncodedPayload(new EncodedPayload(string3 == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(string3),
                                (byte[]) SQLiteEventStore.tryWithCursor(store.getDb()
                                        .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                                new String[]{String.valueOf(id)}, null, null, "sequence_num"),
                                        androidx.constraintlayout.core.state.b_2.h)));
                    }
                    // A null code column leaves the builder's code unset.
                    if (!cursor.isNull(6)) {
                        Integer code = cursor.getInt(6);
                        ((AutoValue_EventInternal.Builder) eventBuilder).code = code;
                    }
                    EventInternal event = eventBuilder.build();
                    // Every event read is tagged with the context this instance was built with and
                    // appended to the caller's list; the function itself returns null.
                    list.add(new PersistedEvent(id, transportContext, event));
                }
                return null;
            }
            case 4: {
                SQLiteEventStore store = (SQLiteEventStore) this.target;
                String string = (String) this.payload;
                String string4 = (String) this.extra;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;
                // Runs the given statement first, then reads the query's rows as count and
                // transport-name pairs, recording each count as dropped for MAX_RETRIES_REACHED.
                sQLiteDatabase.compileStatement(string).execute();
                Cursor cursor = sQLiteDatabase.rawQuery(string4, null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String string5 = cursor.getString(1);
                        store.recordLogEventDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, string5);
                    }
                } finally {
                    // The cursor is closed in finally even when recording fails.
                    cursor.close();
                }
                // Events with 16 or more attempts are deleted only after the reporting loop has
                // finished.
                sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
        }
    }

    /**
     * Critical-section body for kind 3, run in order: the event goes into the scheduler's store
     * first, then the work scheduler is asked to schedule its transport context.
     */
    @Override
    public Object execute() {
        EventScheduler scheduler = (EventScheduler) this.target;
        TransportContext transportContext = (TransportContext) this.payload;
        EventInternal event = (EventInternal) this.extra;
        scheduler.eventStore.persist(transportContext, event);
        scheduler.workScheduler.schedule(transportContext, 1);
        return null;
    }

    /**
     * Realm transaction body: kind 1 finishes a class test, kind 0 leaves the switch to finish a
     * lesson, and kind 2 or any other kind takes the default branch, which replaces a daily task.
     */
    @Override
    public void execute(Realm realm) {
        switch (this.kind) {
            default: {
                Day day = (Day) this.target;
                DailyTask dailyTask = (DailyTask) this.payload;
                DailyPlanner dailyPlanner = (DailyPlanner) this.extra;
                Intrinsics.checkNotNullParameter(dailyTask, "$task");
                Intrinsics.checkNotNullParameter(dailyPlanner, "this$0");
                // The index is taken before createTasks runs; the task must be in the day's list,
                // since indexOf returns -1 otherwise and remove(-1) throws.
                int index = day.getDailyTask().indexOf(dailyTask);
                List<DailyTask> listOfNearestWord2 = dailyPlanner.createTasks(day.getDailyTask());
                // Only the first created task is used, and it takes on the old task's words; an
                // empty result leaves the day unchanged and saves nothing.
                DailyTask dailyTask2 = CollectionsKt.firstOrNull(listOfNearestWord2);
                if (dailyTask2 != null) {
                    dailyTask2.getWords().addAll(dailyTask.getWords());
                    day.getDailyTask().remove(index);
                    // Removing and then inserting at the same index keeps the order of the other
                    // tasks.
                    day.getDailyTask().add(index, dailyTask2);
                    realm.copyToRealmOrUpdate(day);
                    return;
                }
                return;
            }
            case 1: {
                com.jalnenex.beelingvo.common.db.entity.Class class_ = (com.jalnenex.beelingvo.common.db.entity.Class) this.target;
                ClassTest classTest = (ClassTest) this.payload;
                StatisticLesson statisticLesson = (StatisticLesson) this.extra;
                Intrinsics.checkNotNullParameter(class_, "$classItem");
                Intrinsics.checkNotNullParameter(classTest, "$test");
                Intrinsics.checkNotNullParameter(statisticLesson, "$statistic");
                // The class and its test are both marked FINISHED and both saved; the test also
                // records the correct, mistake and skipped counts and the current time as its
                // finish date.
                StateClass stateClass = StateClass.FINISHED;
                class_.updateState(stateClass);
                classTest.updateState(stateClass);
                classTest.setCorrect(statisticLesson.correct);
                classTest.setMistakes(statisticLesson.mistake);
                classTest.setSkipped(statisticLesson.skipped);
                classTest.setFinishDate(new Date());
                realm.copyToRealmOrUpdate(classTest);
                realm.copyToRealmOrUpdate(class_);
                return;
            }
            // Kind 0 leaves the switch and runs the lesson-finishing code below.
            case 0:
        }
        com.jalnenex.beelingvo.common.db.entity.Class class_ = (com.jalnenex.beelingvo.common.db.entity.Class) this.target;
        Lesson lesson = (Lesson) this.payload;
        StatisticLesson statisticLesson = (StatisticLesson) this.extra;
        Intrinsics.checkNotNullParameter(class_, "$classItem");
        Intrinsics.checkNotNullParameter(statisticLesson, "$statistic");
        // When a next lesson exists, it is opened and saved.
        Lesson lesson2 = class_.getNextLesson();
        if (lesson2 != null) {
            lesson2.updateState(StateClass.OPEN);
            realm.copyToRealmOrUpdate(lesson2);
        } else {
            // The last lesson is done: open the test and give it the words of all lessons.
            ClassTest classTest = class_.getTest();
            if (classTest != null) {
                classTest.updateState(StateClass.OPEN);
            }
            // The words of every lesson are flattened into one list in lesson order and appended
            // to the test's existing words, e.g. lessons with 5 and 7 words add 12.
            Iterable iterable = class_.getLessons();
            ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Lesson lesson3 : (Iterable<Lesson>) iterable) {
                collection.add(lesson3.getWords());
            }
            List list = CollectionsKt.flatten(collection);
            ClassTest classTest2 = class_.getTest();
            if (classTest2 != null) {
                AbstractList words = classTest2.getWords();
                if (words != null) {
                    words.addAll(list);
                }
                // The test is saved even when its word list is null.
                realm.copyToRealmOrUpdate(classTest2);
            }
        }
        // Whichever way the branch above went, the finished lesson gets FINISHED, the statistics
        // and the current date, and is saved last.
        lesson.updateState(StateClass.FINISHED);
        lesson.setCorrect(statisticLesson.correct);
        lesson.setMistakes(statisticLesson.mistake);
        lesson.setSkipped(statisticLesson.skipped);
        lesson.setFinishDate(new Date());
        realm.copyToRealmOrUpdate(lesson);
    }

    /**
     * Continuation for kind 8, which reads both tasks from the fields and ignores the argument. It
     * yields a task of FALSE when the fetch failed or has no result, or when the active configs
     * carry the same fetch time; otherwise it writes the fetched container to the activated cache
     * and runs ActivateContinuation on the config's executor.
     */
    @Override
    public Object then(Task task) {
        RemoteConfig remoteConfig = (RemoteConfig) this.target;
        Task fetchedTask = (Task) this.payload;
        Task activatedTask = (Task) this.extra;
        if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
            ConfigContainer fetchedContainer = (ConfigContainer) fetchedTask.getResult();
            // If the activated task failed, the fetched configs are activated without the
            // fetch-time comparison.
            if (activatedTask.isSuccessful()) {
                ConfigContainer activatedContainer = (ConfigContainer) activatedTask.getResult();
                // Nothing to activate when the fetched configs are the ones already active.
                if (activatedContainer != null && fetchedContainer.fetchTime.equals(activatedContainer.fetchTime)) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            return remoteConfig.activatedConfigsCache.put(fetchedContainer).continueWith(remoteConfig.executor, new ActivateContinuation(remoteConfig, 1));
        }
        return Tasks.forResult(Boolean.FALSE);
    }
}
