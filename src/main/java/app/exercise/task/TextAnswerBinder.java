/*
 * Base for cards answered by typing. bindTextInput resets the field and attaches a
 * SubmitEditorListener, which calls the subclass's checkAnswer when Done is pressed.
 */
package app.exercise.task;

import android.widget.EditText;

import app.db.model.Word2;
import app.exercise.ui.SoundSelectionListener;

public abstract class TextAnswerBinder extends LessonCardBinder {
    public TextAnswerBinder(Word2 question) { super(question); }

    public abstract boolean checkAnswer(String answer);

    public final void bindTextInput(EditText editText, SoundSelectionListener listener, boolean grasped) {
        // Clearing first means a reused EditText never shows the previous card's answer.
        editText.setText((CharSequence) null);
        if (grasped) {
            editText.post(new androidx.activity.c_2(editText));
        }
        editText.setOnEditorActionListener(new SubmitEditorListener(this, listener));
    }
}
