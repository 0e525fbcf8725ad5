/*
 * Backs the classes list screen: it decides once whether to show a tooltip and turns a list of
 * classes into a completion percentage published through LiveData. The constructor reads and then
 * clears a stored tooltip flag. calculateProgress can be called with each new result list.
 * onCleared detaches any Realm listeners from the held results.
 */
package com.brariro.beelingvo.presentation.main.classes;

import androidx.lifecycle.MutableLiveData;

import app.classes.ClassesChangeListener;
import app.data.tasks.PreferencesUtils;
import app.prefs.PreferencesStore;

import com.jalnenex.beelingvo.common.db.entity.Class;
import com.jalnenex.beelingvo.common.db.entity.StateClass;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.Iterator;
import java.util.List;

import routing.Router;

import source.RealmSource;

import base.BaseViewModel;

public final class ClassesViewModel extends BaseViewModel {
    public final Router router;
    public final PreferencesStore preferences;
    public final RealmSource interactor;
    /**
     * Null until something assigns it; onCleared checks for that before detaching listeners.
     */
    public RealmResults<Class> classes;
    public final MutableLiveData<Boolean> showTooltip;
    public final MutableLiveData<Integer> progressPercent;
    public final RealmChangeListener<RealmResults<Class>> changeListener;

    public ClassesViewModel(Router router, PreferencesStore preferences, RealmSource interactor) {
        this.router = router;
        this.preferences = preferences;
        this.interactor = interactor;
        this.showTooltip = new MutableLiveData<>(Boolean.FALSE);
        this.progressPercent = new MutableLiveData<>(0);
        // Listener built around this ViewModel, for attaching to a RealmResults of classes.
        this.changeListener = new ClassesChangeListener(this);
        // The flag defaults to true and is written as false right after, so the tooltip shows only
        // the first time this ViewModel is built.
        this.showTooltip.setValue(this.preferences.preferences.getBoolean("is_show_tooltip_classes", true));
        PreferencesUtils.putBoolean(this.preferences.preferences, "is_show_tooltip_classes", false);
    }

    /**
     * Publishes the share of FINISHED classes, rounded up. For example, 1 finished of 3 gives
     * ceil(33.33...) = 34, and 3 of 4 gives 75. An empty list gives 0/0 = NaN, which Math.ceil
     * keeps and the int cast turns into 0.
     */
    public final void calculateProgress(List<? extends Class> res) {
        int size = res.size();
        int count = 0;
        if (!res.isEmpty()) {
            Iterator iterator = res.iterator();
            count = 0;
            while (iterator.hasNext()) {
                // Counts FINISHED entries and throws ArithmeticException if the count wraps past
                // Integer.MAX_VALUE to a negative value.
                if ((((Class)iterator.next()).getStateClass() == StateClass.FINISHED) && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        progressPercent.setValue((int) (float) Math.ceil((float) count / (float) (size) * 100));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        RealmResults<Class> realmResults = this.classes;
        if (realmResults != null) {
            realmResults.removeAllChangeListeners();
        }
    }
}
