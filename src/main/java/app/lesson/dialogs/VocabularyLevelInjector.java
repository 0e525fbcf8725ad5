/*
 * Lets the generated component inject a VocabularyLevelDialogFragment;
 * HiltBaseDialogFragment.injectOnce casts its component to this type.
 */
package app.lesson.dialogs;

public interface VocabularyLevelInjector {
  public abstract void inject(VocabularyLevelDialogFragment fragment);
}
