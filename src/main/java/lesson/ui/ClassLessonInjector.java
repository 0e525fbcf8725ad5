/*
 * Injection entry point; HiltBaseFragment.inject casts its component to this type to inject a
 * ClassLessonFragment.
 */
package lesson.ui;

public interface ClassLessonInjector {
    void inject(ClassLessonFragment classLessonFragment);
}
