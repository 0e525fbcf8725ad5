/*
 * Gathers the figures for the statistics screen in the constructor and publishes each through its
 * own LiveData. These are the tooltip flag, the user's skills, and counts of selected topics, days
 * with progress and words in progress or learned. It also builds a per-day series: a running total
 * of words from each day's LEARN_NEW_WORDS task, labelled with cycling day-of-week indexes. That
 * series is trimmed to the trailing entries that match how far the current week has gone.
 */
package com.brariro.beelingvo.presentation.main.statistic;

import androidx.lifecycle.MutableLiveData;

import app.data.tasks.PreferencesUtils;
import app.data.tasks.VocabularyRepository;
import app.db.model.Topic2;
import app.db.model.Word2;
import app.prefs.PreferencesStore;
import app.prefs.ReminderSettings;
import app.prefs.TimeUtils;

import app.data.db.RealmProvider;

import kotlin.collections.CollectionsKt;

import com.brariro.beelingvo.presentation.main.vocabulary.models.FilterVocabulary;
import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.DailyTaskType;
import com.jalnenex.beelingvo.common.db.entity.Day;

import app.progress.ProgressState;

import app.data.DayProgress;

import routing.Router;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import base.BaseViewModel;

public final class StatisticViewModel extends BaseViewModel {
    public final Router router;
    public final VocabularyRepository vocabularyRepository;
    public final MutableLiveData<Boolean> showTooltip = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Integer> topicCount = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> dayCount = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> wordCount = new MutableLiveData<>(0);
    public final MutableLiveData<ProgressState> progressState;
    public final MutableLiveData<List<DayProgress>> dayProgressList;

    public StatisticViewModel(PreferencesStore preference, Router router, VocabularyRepository vocabularyRepository, ReminderSettings settingsManager) {
        super();
        this.router = router;
        this.vocabularyRepository = vocabularyRepository;
        this.progressState = new MutableLiveData<>(settingsManager.getUserSkills());
        this.dayProgressList = new MutableLiveData<>(CollectionsKt.emptyList());
        MutableLiveData<Boolean> mutableLiveData = this.showTooltip;
        // The tooltip flag defaults to true and is written as false right after it is read, so
        // only the first construction shows the tooltip.
        mutableLiveData.setValue(Boolean.valueOf(preference.preferences.getBoolean("is_show_tooltip_statistic", true)));
        PreferencesUtils.putBoolean(preference.preferences, "is_show_tooltip_statistic", false);
        List selectedTopics = vocabularyRepository.realmDataSource.realm.where(Topic2.class).equalTo("selected", Boolean.TRUE).findAll();
        this.topicCount.setValue(Integer.valueOf(selectedTopics.size()));
        RealmProvider realmProvider = vocabularyRepository.realmDataSource;
        RealmResults<Day> findAll = realmProvider.realm.where(Day.class).findAll();
        ArrayList arrayList = new ArrayList();
        // Every stored Day counts if its progress percent is positive; days at 0 are left out.
        for (Day day : findAll) {
            if (day.getProgressPercent() > 0) {
                arrayList.add(day);
            }
        }
        this.dayCount.setValue(Integer.valueOf(arrayList.size()));
        MutableLiveData<Integer> mutableLiveData2 = this.wordCount;
        // Sums, over all topics, the words passing the IN_PROGRESS filter plus the words passing
        // the LEARNED filter; a topic with 2 words in progress and 3 learned adds 5.
        int total = 0;
        for (Topic2 topic : vocabularyRepository.realmDataSource.getAllTopics()) {
            Iterable words = topic.getWords();
            FilterVocabulary filterVocabulary = FilterVocabulary.IN_PROGRESS;
            ArrayList inProgressWords = new ArrayList();
            Iterator iterator = words.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if ((Boolean) filterVocabulary.getFilterPredicate().invoke(((Word2) next).getStatusType())) {
                    inProgressWords.add(next);
                }
            }
            int size = inProgressWords.size() + total;
            Iterable words2 = topic.getWords();
            FilterVocabulary filterVocabulary2 = FilterVocabulary.LEARNED;
            ArrayList learnedWords = new ArrayList();
            Iterator iterator2 = words2.iterator();
            while (iterator2.hasNext()) {
                Object next = iterator2.next();
                if ((Boolean) filterVocabulary2.getFilterPredicate().invoke(((Word2) next).getStatusType())) {
                    learnedWords.add(next);
                }
            }
            total = learnedWords.size() + size;
        }
        mutableLiveData2.setValue(Integer.valueOf(total));
        MutableLiveData<List<DayProgress>> mutableLiveData3 = this.dayProgressList;
        VocabularyRepository repository = this.vocabularyRepository;
        TimeUtils timeUtils = TimeUtils.INSTANCE;
        Date startOfWeek = timeUtils.startOfWeek();
        Calendar instance = Calendar.getInstance();
        instance.setTime(startOfWeek);
        int weekOffset = 0;
        // Weeks that start on Sunday get offset 0, and all others get 1.
        if (instance.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            weekOffset = 1;
        }
        Date startOfToday = timeUtils.startOfToday();
        RealmProvider realmProvider2 = repository.realmDataSource;
        // Takes days up to and including today, oldest first, so the running totals build up in
        // date order.
        RealmResults<Day> days = realmProvider2.realm.where(Day.class).lessThanOrEqualTo("date", startOfToday).sort("date", Sort.ASCENDING).findAll();
        ArrayList<DayProgress> progressList = new ArrayList<>();
        // Day indexes start at weekOffset + 1: 1 for a week that starts on Sunday, 2 otherwise.
        int firstDayIndex = weekOffset + 1;
        int wordsSum = 0;
        int dayIndex = firstDayIndex;
        for (Day day : days) {
            DailyTask learnTask = null;
            Iterator<DailyTask> taskIterator = day.getDailyTask().iterator();
            while (taskIterator.hasNext()) {
                DailyTask next = taskIterator.next();
                if (next.getType() == DailyTaskType.LEARN_NEW_WORDS) {
                    learnTask = next;
                    break;
                }
            }
            RealmList<Word2> taskWords;
            int size;
            // A day with no LEARN_NEW_WORDS task, or whose task has no word list, contributes 0.
            if (learnTask != null && (taskWords = learnTask.getWords()) != null) {
                size = taskWords.size();
            } else {
                size = 0;
            }
            // wordsSum is cumulative, so days with 3, 0 and 5 words give entries of 3, 3 and 8.
            wordsSum += size;
            progressList.add(new DayProgress(dayIndex, wordsSum));
            dayIndex++;
            // day indexes cycle through one week
            if (dayIndex == weekOffset + 8) {
                // With an offset of 1, the indexes run from 2 through 8, and reaching 9 resets
                // them to 2.
                dayIndex = firstDayIndex;
            }
        }
        Calendar today = Calendar.getInstance(Locale.getDefault());
        today.setTime(new Date());
        TimeUtils.setStartOfDay(TimeUtils.INSTANCE, today, 0, 0, 6);
        // This is how many trailing entries to keep. With a Monday start and today Wednesday (4),
        // it is 3; on Sunday (1), the week's last day, it is 7.
        int daysCount = (today.get(Calendar.DAY_OF_WEEK) - weekOffset + 6) % 7 + 1;
        if (daysCount < 0) {
            String message = "Requested element count " + daysCount + " is less than zero.";
            throw new IllegalArgumentException(message);
        }
        Iterable lastDays;
        if (daysCount == 0) {
            lastDays = CollectionsKt.emptyList();
        } else {
            // Keeps the last daysCount entries. With 10 entries and a daysCount of 3, these are
            // indexes 7, 8 and 9; with fewer entries than daysCount, all of them are kept.
            int size = progressList.size();
            if (daysCount >= size) {
                lastDays = CollectionsKt.toList(progressList);
            } else if (daysCount == 1) {
                lastDays = CollectionsKt.listOf(CollectionsKt.last(progressList));
            } else {
                ArrayList<DayProgress> tail = new ArrayList<>(daysCount);
                for (int j = size - daysCount; j < size; j++) {
                    tail.add(progressList.get(j));
                }
                lastDays = tail;
            }
        }
        // Drops entries whose running total is still 0. Because the total never falls, only
        // leading entries can be dropped.
        ArrayList filteredDays = new ArrayList();
        for (Object obj : lastDays) {
            if (((DayProgress) obj).wordCount > 0) {
                filteredDays.add(obj);
            }
        }
        mutableLiveData3.setValue(filteredDays);
    }
}
