package ui.vocabulary;

/**
 * Component contract that injects a VocabularyFragment; BaseHiltFragment casts its component to
 * it.
 */
public interface FragmentInjector {
    void inject(VocabularyFragment fragment);
}
