/*
 * Checks a typed answer against the word's stored writing and wires a CardEditBinding's image,
 * title and edit views to the listener through the base class helpers for play, skip and text
 * input.
 */
package app.exercise.task;

import androidx.viewbinding.ViewBinding;

import app.binding.CardEditBinding;
import app.db.model.Word2;
import app.exercise.ui.SoundSelectionListener;

/** Exercise in which the learner hears the word and types it. */
public final class WriteListeningWordTask extends TextAnswerBinder {
    public WriteListeningWordTask(Word2 question) {
        super(question);
    }

    /**
     * Surrounding spaces and letter case are ignored, so " Cat " matches "cat".
     */
    @Override
    public boolean checkAnswer(String answer) {
        return answer.trim().equalsIgnoreCase(question.getWriting());
    }

    @Override
    public void bind(ViewBinding binding, SoundSelectionListener listener, boolean isConfirmed) {
        // A binding of any other type throws, so this task works only with the card-edit layout.
        if (!(binding instanceof CardEditBinding)) {
            throw new IllegalStateException("Error task type binding");
        }
        CardEditBinding cardBinding = (CardEditBinding) binding;
        bindPlayClick(cardBinding.image, listener);
        bindSkipClick(cardBinding.title, listener);
        bindTextInput(cardBinding.edit, listener, isConfirmed);
    }
}
