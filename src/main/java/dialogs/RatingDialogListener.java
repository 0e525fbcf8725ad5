/*
 * Callback contract that is handed a RatingDialogFragment instance.
 */
package dialogs;

public interface RatingDialogListener {
    void onRatingDialog(RatingDialogFragment dialog);
}
