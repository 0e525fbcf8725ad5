/*
 * Handles the Done action on a text answer field. Answers of one character or less are ignored.
 * Otherwise the card checks the text, and the card is reported to onItemAdded or onItemRemoved.
 */
package app.exercise.task;

import android.view.KeyEvent;
import android.widget.TextView;

import app.exercise.ui.SoundSelectionListener;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitEditorListener implements TextView.OnEditorActionListener {
    public final TextAnswerBinder owner;
    public final SoundSelectionListener listener;
    public SubmitEditorListener(TextAnswerBinder owner, SoundSelectionListener listener) {
        this.owner = owner; this.listener = listener;
    }
    @Override public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        final TextAnswerBinder owner = this.owner;
        SoundSelectionListener listener = this.listener;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // 6 is EditorInfo.IME_ACTION_DONE; any other action falls through to return false
        // untouched.
        if (actionId == 6) {
            if (textView.getText().toString().length() <= 1) {
                // Returning true consumes Done, so the editor's default handling for the action
                // does not run and nothing is reported.
                return true;
            }
            if (owner.checkAnswer(textView.getText().toString())) {
                listener.onItemAdded(owner);
            } else {
                listener.onItemRemoved(owner);
            }
        }
        return false;
    }
}
