/*
 * Callback contract that is handed a TimeDialog instance.
 */
package dialogs;

public interface TimeDialogListener {
    void onTimeDialog(TimeDialog dialog);
}
