package app.fragments;

/**
 * The fragment component's injector of FinishLessonFragment; the component from
 * generatedComponent() must implement it.
 */
public interface FragmentComponentBase {
    void inject(FinishLessonFragment fragment);
}
