/*
 * Declares the single injection entry point for a LessonRepeatWordsFragment.
 */
package app.lesson;

public interface RepeatWordsFragmentInjector {
    void injectRepeatWordsFragment(LessonRepeatWordsFragment fragment);
}
