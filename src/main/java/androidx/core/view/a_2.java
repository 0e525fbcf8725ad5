package androidx.core.view;

import app.db.model.ClassTest;
import app.db.model.Lesson;
import app.ui.SoundPlayer;

import com.jalnenex.beelingvo.common.db.entity.Class;
import com.jalnenex.beelingvo.common.db.entity.StateClass;

import io.realm.Realm;

/**
 * A class that R8 merged from synthetic lambdas (not an AndroidX class): SoundPlayer builds it as
 * an ExoPlayer DataSource.Factory (kind 0, the player's asset loader) and ClassesFragment as the
 * Realm.Transaction that restarts a class (kind 1); CoreHelper's (Context, listener) constructor
 * takes it as its listener type.
 */
public final class a_2 implements Realm.Transaction {
    public final int kind;
    public final Object target;

    public a_2(SoundPlayer soundPlayer) {
        this.kind = 0;
        this.target = soundPlayer;
    }

    public a_2(Class aClass) {
        this.kind = 1;
        this.target = aClass;
    }

    /**
     * Restarts the class: the states it was seeded with (class and first lesson open, the other
     * lessons and the test closed), without the words its lessons and test were given.
     */
    @Override
    public void execute(Realm realm) {
        if (kind != 1) {
            return;
        }
        Class aClass = (Class) target;
        aClass.updateState(StateClass.OPEN);
        int index = 0;
        for (Lesson lesson : aClass.getLessons()) {
            lesson.updateState(index == 0 ? StateClass.OPEN : StateClass.CLOSE);
            lesson.getWords().clear();
            index++;
        }
        ClassTest test = aClass.getTest();
        if (test != null) {
            test.updateState(StateClass.CLOSE);
            test.getWords().clear();
        }
    }
}
