/*
 * Declares the single injection entry point for a DailyTaskLessonFragment.
 */
package app.lesson;

public interface LessonFragmentInjector {
    void injectLessonFragment(DailyTaskLessonFragment fragment);
}
