/*
 * Builds the pool of new words a user can pick for today's lesson and saves the pick into today's
 * daily tasks. The constructor reads the level and topic data through the core helper, keeps words
 * that match on status and level, and puts words from selected topics ahead of words from other
 * topics. confirmSelection writes the chosen words into every task dated today once exactly
 * selectionLimit words are picked, then opens the daily task screen. The caller must set dailyTask
 * and innerScreen before confirmSelection runs.
 */
package com.brariro.beelingvo.presentation.main.daily.new_words;

import app.billing.task.CoreHelper;
import app.db.model.Topic2;
import app.db.model.Word2;
import app.navigation.screens.DailyTaskScreen;
import app.navigation.screens.InnerScreenScreen;
import app.prefs.ReminderSettings;
import app.prefs.TimeUtils;
import app.data.db.RealmProvider;
import kotlin.collections.CollectionsKt;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.DailyTaskType;
import com.jalnenex.beelingvo.common.db.entity.WordStatus;
import com.jalnenex.beelingvo.common.entity.LevelLanguage;
import routing.Router;
import io.realm.OrderedRealmCollection;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import base.BaseViewModel;

public final class NewWordsViewModel extends BaseViewModel {
    public DailyTask dailyTask;
    public Screens$MainInnerScreens innerScreen;
    public final CoreHelper core;
    public final Router router;
    /**
     * The number of words the user must pick. confirmSelection does nothing until selectedWords
     * holds exactly this many.
     */
    public final int selectionLimit;
    public final List<Word2> selectedWords;
    public final List<Word2> newWords;
    /** How many words the card stack is filled up to. */
    public final int limit;
    /** The words in the card stack: the first limit words of newWords, more added on request. */
    public final List<Word2> displayedWords;

    public NewWordsViewModel(Router router, CoreHelper coreHelper) {
        super();
        this.router = router;
        this.core = coreHelper;
        this.selectionLimit = 8;
        this.selectedWords = new ArrayList();
        // The core helper's second slot is cast to ReminderSettings and its first to
        // RealmProvider. The level enum's ordinal is the reference point for the word filter.
        ReminderSettings reminderSettings = (ReminderSettings) coreHelper.second;
        LevelLanguage levelLanguage = reminderSettings.getLevelLanguage();
        int ordinal = levelLanguage.ordinal();
        // Only topics whose selected flag is true are read. Their word lists are flattened into
        // one list, so a word in two selected topics appears once per topic.
        RealmResults<Topic2> selectedTopics = ((RealmProvider) coreHelper.first).realm.where(Topic2.class).equalTo("selected", Boolean.TRUE).findAll();
        ArrayList wordLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedTopics, 10));
        for (Topic2 topic : selectedTopics) {
            wordLists.add(topic.getWords());
        }
        List selectedTopicWords = CollectionsKt.flatten(wordLists);
        ArrayList selectedNewWords = new ArrayList();
        Iterator iterator = ((ArrayList) selectedTopicWords).iterator();
        while (true) {
            boolean matches = true;
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            Word2 word = (Word2) next;
            // Keeps NEW words whose level is the ordinal or one above it, because level > ordinal
            // - 1 and level <= ordinal + 1 must both hold; with ordinal 2, only levels 2 and 3
            // pass.
            if (!(word.getStatusType() == WordStatus.NEW && word.getLevel() > ordinal - 1)) {
                matches = false;
            }
            if (matches && word.getLevel() <= ordinal + 1) {
                selectedNewWords.add(next);
            }
        }
        int otherOrdinal = levelLanguage.ordinal();
        // The same filter runs again over unselected topics, using an ordinal read from the same
        // levelLanguage, so both passes share one level window.
        RealmResults<Topic2> otherTopics = ((RealmProvider) coreHelper.first).realm.where(Topic2.class).equalTo("selected", Boolean.FALSE).findAll();
        ArrayList otherWordLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(otherTopics, 10));
        for (Topic2 topic : otherTopics) {
            otherWordLists.add(topic.getWords());
        }
        List otherTopicWords = CollectionsKt.flatten(otherWordLists);
        ArrayList otherNewWords = new ArrayList();
        Iterator otherIterator = ((ArrayList) otherTopicWords).iterator();
        while (true) {
            boolean matches = true;
            if (!otherIterator.hasNext()) {
                break;
            }
            Object next = otherIterator.next();
            Word2 word = (Word2) next;
            if (!(word.getStatusType() == WordStatus.NEW && word.getLevel() > otherOrdinal - 1)) {
                matches = false;
            }
            if (matches && word.getLevel() <= otherOrdinal + 1) {
                otherNewWords.add(next);
            }
        }
        // Selected-topic words come first, so they fill the card stack before any word from an
        // unselected topic.
        ArrayList allNewWords = new ArrayList(selectedNewWords);
        allNewWords.addAll(otherNewWords);
        this.newWords = allNewWords;
        // With a selectionLimit of 8, this is 16.
        this.limit = 2 * this.selectionLimit;
        // Copies at most limit words into a new list: 40 candidates give the first 16, and 5
        // candidates give all 5.
        this.displayedWords = new ArrayList<>(allNewWords.subList(0, Math.min(this.limit, allNewWords.size())));
    }

    public final void confirmSelection() {
        if (this.selectedWords.size() == this.selectionLimit) {
            List<Word2> list = this.selectedWords;
            Date startOfToday = TimeUtils.INSTANCE.startOfToday();
            // Tasks for today are looked up by the start-of-day date. If there are none, nothing
            // is written, but navigation below still happens.
            OrderedRealmCollection<DailyTask> todayTasks = ((RealmProvider) this.core.first).getTasks(startOfToday);
            if (todayTasks != null && !todayTasks.isEmpty()) {
                RealmProvider realmProvider = (RealmProvider) this.core.first;
                // One transaction covers every task, so the word replacement and the status
                // changes commit together.
                realmProvider.realm.beginTransaction();
                for (DailyTask dailyTask : todayTasks) {
                    // Clearing first makes each task's words exactly the current selection rather
                    // than adding to an earlier one.
                    dailyTask.getWords().clear();
                    dailyTask.getWords().addAll(list);
                    for (Word2 word : list) {
                        // Status is set inside the open transaction. With several tasks it is set
                        // again for each one, with the same result.
                        word.updateStatus(WordStatus.IN_PROGRESS);
                    }
                    realmProvider.realm.copyToRealmOrUpdate(dailyTask);
                }
                realmProvider.realm.commitTransaction();
                // After the commit, this finds the first task of type LEARN_NEW_WORDS. The
                // follow-up transaction runs only if such a task exists.
                DailyTask learnTask = null;
                Iterator<DailyTask> iterator = todayTasks.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        DailyTask next = iterator.next();
                        if (next.getType() == DailyTaskType.LEARN_NEW_WORDS) {
                            learnTask = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (learnTask != null) {
                    ((RealmProvider) this.core.first).realm.executeTransaction(androidx.constraintlayout.core.state.a_2.j);
                }
            }
            Router router = this.router;
            // dailyTask must be non-null here, because its id is read to build the next screen.
            DailyTask currentTask = this.dailyTask;
            router.navigateTo(new DailyTaskScreen(currentTask.getId(), this.innerScreen, 4));
        }
    }

    public final void replaceWithInnerScreen() {
        this.router.replaceScreen(new InnerScreenScreen(this.innerScreen));
    }
}
