/*
 * Carries one card from the new-words result observer to the fragment's task adapter as a posted
 * task.
 */
package app.lesson;

import app.exercise.task.LessonCardBinder;

/**
 * Adds a task received by {@link LessonNewWordsFragment} to its task adapter.
 */
public final class NewWordsResultRunnable implements Runnable {
    public final LessonNewWordsFragment fragment;
    public final LessonCardBinder card;

    @Override
    public final void run() {
        LessonNewWordsFragment host = this.fragment;
        // The adapter is fetched when the task runs, not when it is posted.
        host.getTaskAdapter().addTask(this.card);
    }

    public NewWordsResultRunnable(LessonNewWordsFragment fragment, LessonCardBinder card) {
        this.fragment = fragment;
        this.card = card;
    }
}
