/*
 * Serves as one click listener for four kinds of views. Each constructor overload stores a kind
 * number from 0 to 3 with a target and a subject object. onClick switches on that number and casts
 * the two objects back to the types that overload took. Kinds 0 and 2 play a word's sound through
 * a listener, kind 1 moves the selection within a SymbolAdapter, and kind 3 passes a group to a
 * topic listener.
 */
package app.exercise.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.db.model.Word2;
import app.exercise.ui.SymbolAdapter;
import app.vocab.ui.NewWordAdapter;
import ui.binding.TaskGroupBinder;
import ui.adapter.ItemActions;

import kotlin.jvm.internal.Intrinsics;

public final class WordClickHandler implements View.OnClickListener {
    /**
     * Set only by the constructor that was called; it decides how onClick casts target and
     * subject.
     */
    public final int kind;
    public final Object target;
    public final Object subject;

    public WordClickHandler(WordAdapter.WordListener wordListener, Word2 word) {
        this.kind = 0;
        this.target = wordListener;
        this.subject = word;
    }

    public WordClickHandler(SymbolAdapter.UnknownSymbolViewHolder unknownSymbolViewHolder, SymbolAdapter symbolAdapter) {
        this.kind = 1;
        this.target = unknownSymbolViewHolder;
        this.subject = symbolAdapter;
    }

    public WordClickHandler(NewWordAdapter.Listener listener, Word2 word) {
        this.kind = 2;
        this.target = listener;
        this.subject = word;
    }

    public WordClickHandler(ItemActions.Listener listener, TaskGroupBinder taskGroupBinder) {
        this.kind = 3;
        this.target = listener;
        this.subject = taskGroupBinder;
    }

    @Override
    public final void onClick(View v) {
        // Each cast must match the constructor: kinds 0 and 2 hold a listener and a Word2, kind 1
        // holds a holder and its adapter, and kind 3 holds a listener and a TaskGroupBinder.
        switch (this.kind) {
            case 0: {
                WordAdapter.WordListener wordListener = (WordAdapter.WordListener) this.target;
                Word2 word = (Word2) this.subject;
                Intrinsics.checkNotNullParameter(wordListener, "$listener");
                Intrinsics.checkNotNullParameter(word, "$item");
                wordListener.onPlaySound(word.getSoundUri());
                return;
            }
            case 1: {
                RecyclerView.ViewHolder unknownSymbolViewHolder = (SymbolAdapter.UnknownSymbolViewHolder) this.target;
                SymbolAdapter symbolAdapter = (SymbolAdapter) this.subject;
                int i = SymbolAdapter.UnknownSymbolViewHolder.visibleState;
                Intrinsics.checkNotNullParameter(unknownSymbolViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(symbolAdapter, "this$1");
                // Move the selection to the clicked item and refresh both rows
                if (unknownSymbolViewHolder.getAdapterPosition() != symbolAdapter.currentSelectIndex) {
                    // Example: with currentSelectIndex 2 and a click on row 5, item 5 is selected,
                    // item 2 is cleared, both rows are redrawn and the index becomes 5; clicking
                    // the row already selected changes nothing.
                    symbolAdapter.items.get(unknownSymbolViewHolder.getAdapterPosition()).selected = true;
                    symbolAdapter.items.get(symbolAdapter.currentSelectIndex).selected = false;
                    symbolAdapter.notifyItemChanged(unknownSymbolViewHolder.getAdapterPosition());
                    symbolAdapter.notifyItemChanged(symbolAdapter.currentSelectIndex);
                    // The index is updated last because the lines above still need the old index
                    // to clear and redraw the previous row.
                    symbolAdapter.currentSelectIndex = unknownSymbolViewHolder.getAdapterPosition();
                }
                return;
            }
            // Kinds 0 and 2 differ only in which listener interface receives onPlaySound.
            case 2: {
                NewWordAdapter.Listener listener = (NewWordAdapter.Listener) this.target;
                Word2 word = (Word2) this.subject;
                int viewType = NewWordAdapter.WordViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(word, "$item");
                listener.onPlaySound(word.getSoundUri());
                return;
            }
            // Reached by kind 3, the only other value the constructors set.
            default: {
                ItemActions.Listener listener2 = (ItemActions.Listener) this.target;
                TaskGroupBinder taskGroupBinder = (TaskGroupBinder) this.subject;
                Intrinsics.checkNotNullParameter(listener2, "$listener");
                Intrinsics.checkNotNullParameter(taskGroupBinder, "this$0");
                listener2.onTopicClick(taskGroupBinder.group);
                return;
            }
        }
    }
}
