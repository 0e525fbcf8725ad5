package source;

import app.data.db.RealmProvider;
import app.data.tasks.TaskFactory;
import app.prefs.ReminderSettings;

import com.jalnenex.beelingvo.common.db.entity.Class;

/** The classes' data: the word database, the learner's settings and the task factory. */
public final class RealmSource {
    public final RealmProvider realmProvider;
    public final ReminderSettings settings;
    public final TaskFactory taskFactory;

    public RealmSource(RealmProvider realmProvider, ReminderSettings settings, TaskFactory taskFactory) {
        this.realmProvider = realmProvider;
        this.settings = settings;
        this.taskFactory = taskFactory;
    }

    /** The class with the id; null when there is none. */
    public Class getClassById(int id) {
        return realmProvider.realm.where(Class.class).equalTo("id", Integer.valueOf(id)).findFirst();
    }
}
