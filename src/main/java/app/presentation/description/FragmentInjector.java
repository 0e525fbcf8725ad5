/*
 * Injection entry point: InjectableFragment casts its component to this type and calls it once.
 */
package app.presentation.description;

public interface FragmentInjector {
    void injectFragment(LessonResultFragment lessonResultFragment);
}
