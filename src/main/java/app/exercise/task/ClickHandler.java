/*
 * Click listener whose branch is chosen by kind, which is set by the constructor used. Kind 0
 * handles the confirm button of a WordListTask card, and kind 1 handles a row click in a
 * WordListAdapter list. The three Object fields hold the objects captured for either case, and
 * each branch casts them back to the types its constructor stored. The handler keeps no state of
 * its own; every change goes into the captured adapters.
 */
package app.exercise.task;

import android.view.View;

import app.exercise.ui.SoundAdapter;
import app.exercise.ui.SoundSelectionListener;
import app.exercise.ui.WordListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Either 0 or 1. Any value other than 0 takes the WordListAdapter branch.
     */
    public final int kind;
    public final Object callback;
    public final Object owner;
    public final Object target;

    public ClickHandler(SoundAdapter adapter, SoundSelectionListener listener, WordListTask owner) {
        super();
        kind = 0;
        target = adapter;
        callback = listener;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                boolean var2 = false;
                SoundAdapter adapter = (SoundAdapter) target;
                SoundSelectionListener listener = (SoundSelectionListener) callback;
                WordListTask task = (WordListTask) owner;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(task, "this$0");

                // Setting selectable and then refreshing the picked row, plus the correct row when
                // it differs, redraws both rows in their final state. For example,
                // selectedPosition 2 and wordIndex 0 refresh rows 2 and 0, while equal values
                // refresh that one row only once.
                adapter.selectable = true;
                adapter.notifyItemChanged(adapter.selectedPosition);
                int current = adapter.selectedPosition;
                int desired = adapter.wordIndex;
                if (current == desired) {
                    var2 = true;
                }

                if (!var2) {
                    adapter.notifyItemChanged(desired);
                }

                // The answer counts as correct only when the picked row equals wordIndex, which
                // reports onItemAdded; any other pick reports onItemRemoved.
                boolean var3 = adapter.selectedPosition == adapter.wordIndex;
                if (var3)
                    listener.onItemAdded(task);
                else
                    listener.onItemRemoved(task);

                return;
            }
            default: {
                WordListAdapter adapter = (WordListAdapter) target;
                WordListAdapter.ViewHolder holder = (WordListAdapter.ViewHolder) callback;
                WordListAdapter.Listener listener = (WordListAdapter.Listener) owner;

                int viewType = WordListAdapter.ViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(listener, "$listener");

                // isLoaded lets only the first click in the list count; every later click falls
                // through and does nothing.
                if (!adapter.isLoaded) {

                    adapter.isLoaded = true;
                    boolean isSelected = false;
                    if (holder.getAdapterPosition() == adapter.initialIndex)
                        isSelected = true;

                    // The clicked row is always marked selected, but it stays enabled only when
                    // its position equals initialIndex. A wrong pick sets pendingHighlight and
                    // refreshes the initialIndex row.
                    view.setEnabled(isSelected);
                    view.setSelected(true);
                    if (!isSelected) {
                        adapter.pendingHighlight = true;
                        adapter.notifyItemChanged(adapter.initialIndex);
                    }
                    listener.onSelected(isSelected);
                }

                return;
            }
        }
    }

    /**
     * Kind 1 stores the adapter, the row's holder and the listener, in the order the default
     * branch reads them back.
     */
    public ClickHandler(WordListAdapter adapter, WordListAdapter.ViewHolder holder, WordListAdapter.Listener listener) {
        super();
        kind = 1;
        target = adapter;
        callback = holder;
        owner = listener;
    }
}
