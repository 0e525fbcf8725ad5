/*
 * Callback contract that is handed a LevelLanguageDialogFragment instance.
 */
package dialogs;

public interface ResultCallback {
    void onResult(LevelLanguageDialogFragment dialog);
}
