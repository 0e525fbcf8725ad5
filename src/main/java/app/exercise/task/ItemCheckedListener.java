/*
 * Bridges SoundAdapter check events to the card. A confirmed pick forwards the word to
 * onSoundChanged, and the card's button is enabled exactly when the pick is confirmed.
 */
package app.exercise.task;

import androidx.viewbinding.ViewBinding;

import app.binding.CardButtonBinding;
import app.db.model.Word2;
import app.exercise.ui.SoundAdapter;
import app.exercise.ui.SoundSelectionListener;

public final class ItemCheckedListener implements SoundAdapter.OnSoundCheckListener {

    public final SoundSelectionListener listener;
    public final ViewBinding binding;

    public ItemCheckedListener(SoundSelectionListener listener, ViewBinding binding) {
        this.listener = listener;
        this.binding = binding;
    }

    @Override
    public void onSoundChecked(Word2 word, boolean confirmed) {
        // The binding must be a CardButtonBinding, or the cast below throws ClassCastException.
        if (confirmed)  listener.onSoundChanged(word);

        ((CardButtonBinding) binding).button.setEnabled(confirmed);
    }
}
