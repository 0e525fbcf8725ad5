/*
 * Declares the single entry point that injects dependencies into a LessonTopicFragment.
 */
package app.lesson;

public interface LessonTopicFragmentInjector { void inject(LessonTopicFragment f); }
