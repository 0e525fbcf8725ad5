package app.data.db;

import android.content.Context;

import app.db.model.Topic2;
import app.db.model.Word2;

import com.jalnenex.beelingvo.common.database.BeeLingvoModule;
import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.Day;
import com.jalnenex.beelingvo.common.db.entity.WordStatus;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

/**
 * Opens the app realm (days, daily tasks, words, topics, classes, lessons and class tests) and
 * answers the queries the screens share. It is the one place that calls Realm.init.
 */
public final class RealmProvider {
    public final Realm realm;

    public RealmProvider(Context context) {
        Realm.init(context);
        this.realm = Realm.getInstance(new RealmConfiguration.Builder()
                .name("app.realm")
                .schemaVersion(1)
                .modules(new BeeLingvoModule())
                .build());
    }

    /** The topic with this id, whose words make the word list; null if there is none. */
    public final Topic2 findWordList(int id) {
        return realm.where(Topic2.class).equalTo("id", id).findFirst();
    }

    public final RealmResults<Topic2> getAllTopics() {
        return realm.where(Topic2.class).findAll();
    }

    public final DailyTask findDailyTask(String id) {
        return realm.where(DailyTask.class).equalTo("id", id).findFirst();
    }

    /** The tasks of the day that starts at date; null if no day is stored for it. */
    public final OrderedRealmCollection<DailyTask> getTasks(Date date) {
        Day day = realm.where(Day.class).equalTo("date", date).findFirst();
        return day == null ? null : day.getDailyTask();
    }

    public final void addTasksToDay(Day day, List<DailyTask> tasks) {
        realm.beginTransaction();
        day.getDailyTask().addAll(tasks);
        realm.commitTransaction();
    }

    /**
     * Words whose repeat date has come (ReviewScheduler sets it after each repetition), except
     * those the learner removed; the earliest due first.
     */
    public final RealmResults<Word2> getWordsToRepeat() {
        return realm.where(Word2.class)
                .notEqualTo("status", WordStatus.SKIPPED.ordinal())
                .lessThanOrEqualTo("repeatDate", new Date())
                .sort("repeatDate")
                .findAll();
    }

    public final void updateWordStatus(Word2 word, WordStatus status) {
        realm.beginTransaction();
        word.updateStatus(status);
        realm.copyToRealmOrUpdate(word);
        realm.commitTransaction();
    }
}
