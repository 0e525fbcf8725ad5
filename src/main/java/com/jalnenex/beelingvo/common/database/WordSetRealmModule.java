/*
 * Declares a Realm module covering six classes: LearningProgress, Topic, User, VisitDate, Word and
 * WordFreq. A Realm configured with only this module holds just these types, apart from those in
 * BeeLingvoModule.
 */
package com.jalnenex.beelingvo.common.database;

import com.jalnenex.beelingvo.common.db.entity.LearningProgress;
import com.jalnenex.beelingvo.common.db.entity.Topic;
import com.jalnenex.beelingvo.common.db.entity.User;
import com.jalnenex.beelingvo.common.db.entity.VisitDate;
import com.jalnenex.beelingvo.common.db.entity.Word;
import com.jalnenex.beelingvo.common.db.entity.WordFreq;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {
        LearningProgress.class,
        Topic.class,
        User.class,
        VisitDate.class,
        Word.class,
        WordFreq.class
})
public final class WordSetRealmModule {
}
