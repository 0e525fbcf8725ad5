/*
 * Declares the single injection entry point for a TestVocabularyFragment.
 */
package app.lesson;

public interface TestVocabularyFragmentInjector {
    void injectTestVocabularyFragment(TestVocabularyFragment fragment);
}
