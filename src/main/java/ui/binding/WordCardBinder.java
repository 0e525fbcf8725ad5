/*
 * Fills a word row with the word's writing, translation and learning progress, and wires two
 * ItemClickListener instances to it.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import app.binding.WordItemBinding;
import app.db.model.Word2;

import kotlin.jvm.internal.Intrinsics;

import ui.adapter.ItemActions;

public final class WordCardBinder extends ItemBinder {
    public WordCardBinder(final Word2 word) {
        this.word = word;
    }

    @Override
    public void bind(final ViewBinding binding,
                     final ItemActions.Listener listener) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Only WordItemBinding rows are accepted; any other binding raises an
        // IllegalStateException.
        if (!(binding instanceof WordItemBinding)) {
            throw new IllegalStateException("Error task type binding".toString());
        }
        WordItemBinding wordBinding = (WordItemBinding) binding;
        wordBinding.writing.setText(word.getWriting());
        wordBinding.translation.setText(word.getTranslation());
        // Action 0 routes taps on the sound button to onSoundClick, and action 1 on the card below
        // routes them to onWordMenuClick.
        wordBinding.sound.setOnClickListener(new ItemClickListener(listener, this, 0));
        wordBinding.progress.setProgressPercent(word.learningPercent());
        wordBinding.card.setOnClickListener(new ItemClickListener(listener, this, 1));
    }

    /**
     * The word is kept for the click listeners, which read its sound URI at click time.
     */
    public final Word2 word;
}
