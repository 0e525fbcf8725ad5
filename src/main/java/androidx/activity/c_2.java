package androidx.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.exercise.task.HandwritingTask;

/**
 * Two app lambdas that R8 merged and placed in this package (not an AndroidX class). Built with a
 * HandwritingTask, it hides the task's error view (posted 2 s after showing it); built with an
 * EditText, it focuses the field and shows the keyboard.
 */
public final class c_2 implements Runnable {
    public final Object target;

    public c_2(HandwritingTask task) {
        this.target = task;
    }

    public c_2(EditText editText) {
        this.target = editText;
    }

    @Override
    public final void run() {
        if (target instanceof HandwritingTask) {
            ((HandwritingTask) target).binding.subtitle.setVisibility(View.GONE);
            return;
        }
        EditText editText = (EditText) target;
        editText.requestFocus();
        InputMethodManager inputMethodManager =
                (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
