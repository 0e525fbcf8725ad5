package base;

import androidx.lifecycle.MutableLiveData;

import app.data.tasks.SettingsHolder;
import app.exercise.task.LessonCardBinder;
import app.exercise.task.StatisticLesson;

import java.util.List;

import routing.Router;

/**
 * State of a lesson shown as a card stack: the cards, the answer counts and the share of the
 * target reached. Subclasses say when the lesson is finished and what an answer, a changed
 * (wrong or skipped) card and a shown card lead to.
 */
public abstract class BaseTaskViewModel extends BaseViewModel {
    public final Router router;
    public final SettingsHolder settingsHolder;
    public final MutableLiveData<Integer> completeRate = new MutableLiveData<>(0);
    public final MutableLiveData<List<LessonCardBinder>> taskCards = new MutableLiveData<>();
    public final StatisticLesson statistic = new StatisticLesson();
    /** The number of cards the lesson started with. */
    public int taskCount;
    public int wordCount;
    /** The number of correct answers the lesson aims at; the start's card count. */
    public int targetCount;

    public BaseTaskViewModel(Router router, SettingsHolder settingsHolder) {
        this.router = router;
        this.settingsHolder = settingsHolder;
    }

    public abstract boolean isFinished();

    /** A card was answered, right or wrong. */
    public void onCardAnswered(LessonCardBinder card) {
    }

    /** A card was answered wrong or skipped. */
    public void onCardChanged(LessonCardBinder card) {
    }

    /** A card came to the top of the stack. */
    public void onCardShown(LessonCardBinder card) {
    }

    public final void onCorrect(LessonCardBinder card) {
        statistic.correct++;
        onCardAnswered(card);
        updateCompleteRate();
    }

    public final void onMistake(LessonCardBinder card) {
        statistic.mistake++;
        onCardAnswered(card);
        onCardChanged(card);
        updateCompleteRate();
    }

    public final void onSkipped(LessonCardBinder card) {
        statistic.skipped++;
        onCardChanged(card);
        updateCompleteRate();
    }

    private void updateCompleteRate() {
        int target = Math.max(targetCount, 1);
        completeRate.setValue(Math.min(100, statistic.correct * 100 / target));
    }

    /** Saves the lesson's result. */
    public void completeLesson() {
    }

    public void logCompleted() {
    }

    public void logInterrupted() {
    }

    /** Leaves the lesson without finishing it. */
    public void navigateBack() {
    }
}
