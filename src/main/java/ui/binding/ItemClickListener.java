/*
 * Click handler shared by a word card's sound button and by the card itself. The action code
 * chosen at construction decides which listener callback receives the click.
 */
package ui.binding;

import android.view.View;

import ui.adapter.ItemActions;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    // 0 plays the word's sound; any other value reports a click on the item
    public final int action;
    public final ItemActions.Listener listener;
    public final WordCardBinder word;

    public ItemClickListener(final ItemActions.Listener listener, final WordCardBinder word, final int action) {
        this.action = action;
        this.listener = listener;
        this.word = word;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ItemActions.Listener listener = this.listener;
                WordCardBinder binder = this.word;
                // Both checks throw if the listener or the binder is null, before any callback
                // runs.
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(binder, "this$0");
                // The sound URI is read from the bound word at click time, not when this listener
                // was created.
                listener.onSoundClick(binder.word.getSoundUri());
                return;
            }
            default: {
                ItemActions.Listener listener = this.listener;
                WordCardBinder binder = this.word;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(binder, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "view");
                // The tapped view is passed along with the binder, so the listener receives both
                // the view and, through the binder, the card's word.
                listener.onWordMenuClick(view, binder);
                return;
            }
        }
    }
}
