/*
 * Declares the single injection entry point for a LessonNewWordsFragment.
 */
package app.lesson;

public interface NewWordsFragmentInjector {
    void injectNewWordsFragment(LessonNewWordsFragment fragment);
}
