/*
 * Shows the word's translation in a CardEditTextBinding subtitle and checks the typed answer
 * against the word's writing, passing the image, title and edit views to the base helpers for
 * play, skip and text input.
 */
package app.exercise.task;

import androidx.viewbinding.ViewBinding;

import app.binding.CardEditTextBinding;
import app.db.model.Word2;
import app.exercise.ui.SoundSelectionListener;

/** Exercise in which the learner sees the translation and types the word. */
public final class WriteWordTask extends TextAnswerBinder {
    public WriteWordTask(Word2 question) {
        super(question);
    }

    @Override
    public boolean checkAnswer(String answer) {
        // Trimming and ignoring case means both " House" and "house" pass for "house".
        return answer.trim().equalsIgnoreCase(question.getWriting());
    }

    @Override
    public void bind(ViewBinding binding, SoundSelectionListener listener, boolean isConfirmed) {
        if (!(binding instanceof CardEditTextBinding)) {
            throw new IllegalStateException("Error task type binding");
        }
        CardEditTextBinding cardBinding = (CardEditTextBinding) binding;
        // Unlike the listening task, this card shows the translation as the prompt the learner
        // types from.
        cardBinding.subtitle.setText(question.getTranslation());
        bindPlayClick(cardBinding.image, listener);
        bindSkipClick(cardBinding.title, listener);
        bindTextInput(cardBinding.edit, listener, isConfirmed);
    }
}
