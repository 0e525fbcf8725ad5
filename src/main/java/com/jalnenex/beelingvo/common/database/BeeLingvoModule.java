/*
 * Declares a Realm module whose schema is the seven classes Day, DailyTask, Word2, Topic2, Class,
 * Lesson and ClassTest, for any Realm configuration that uses this module.
 */
package com.jalnenex.beelingvo.common.database;

import app.db.model.ClassTest;
import app.db.model.Lesson;
import app.db.model.Topic2;
import app.db.model.Word2;

import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.Day;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {
        Day.class,
        DailyTask.class,
        Word2.class,
        Topic2.class,
        com.jalnenex.beelingvo.common.db.entity.Class.class,
        Lesson.class,
        ClassTest.class
})
public final class BeeLingvoModule {
}
