/*
 * Holds what a lesson word list screen needs: a router, a Realm source and a billing helper passed
 * in. It also keeps the words and class, which are set after construction.
 */
package com.brariro.beelingvo.presentation.main.classes.lesson;

import com.jalnenex.beelingvo.common.db.entity.Class;

import app.billing.task.CoreHelper;

import java.util.List;

import app.db.model.Word2;

import routing.Router;

import source.RealmSource;

import base.BaseViewModel;

public final class LessonWordsViewModel extends BaseViewModel {
    public final Router router;
    public final RealmSource interactor;
    public final CoreHelper store;
    public List<? extends Word2> words;
    public Class classItem;

    public LessonWordsViewModel(Router router, RealmSource interactor, CoreHelper store) {
        this.router = router;
        this.interactor = interactor;
        this.store = store;
    }
}
