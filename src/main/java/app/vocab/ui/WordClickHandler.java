/*
 * Turns a click on a word row into exactly one call on WordChooserAdapter.Listener, chosen by the
 * integer action fixed at construction and applied to the Word2 given with it.
 */
package app.vocab.ui;

import android.view.View;

import app.db.model.Word2;

public final class WordClickHandler implements View.OnClickListener {
    // 0: know word, 1: add to learning, anything else: play sound
    public final int action;
    public final WordChooserAdapter.Listener listener;
    public final Word2 item;

    public WordClickHandler(WordChooserAdapter.Listener listener, Word2 item, int action) {
        this.action = action;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Code 0 reports the word as known.
            case 0: {
                WordChooserAdapter.Listener listener = this.listener;
                Word2 item = this.item;
                listener.onKnowWord(item);
                return;
            }
            case 1: {
                WordChooserAdapter.Listener listener2 = this.listener;
                Word2 item2 = this.item;
                listener2.onAddLearnWord(item2);
                return;
            }
            // Any code other than 0 and 1, such as the 2 used for the image or even 7, plays the
            // sound from item.getSoundUri().
            default: {
                WordChooserAdapter.Listener listener3 = this.listener;
                Word2 item3 = this.item;
                listener3.onPlaySound(item3.getSoundUri());
                return;
            }
        }
    }
}
