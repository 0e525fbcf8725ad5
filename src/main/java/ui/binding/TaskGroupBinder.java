/*
 * Fills a button-and-text row for a topic group. It shows the topic's original name as the
 * subtitle and the word count as the title, and sets a click handler built from the listener and
 * this binder.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import app.binding.ButtonTextBinding;
import app.db.model.Topic2;
import app.exercise.click.WordClickHandler;

import kotlin.jvm.internal.Intrinsics;

import ui.adapter.ItemActions;

import java.util.List;

public final class TaskGroupBinder extends ItemBinder {

    public final Topic2 group;
    public final List<WordCardBinder> items;

    public TaskGroupBinder(final Topic2 group, final List<WordCardBinder> items) {
        this.group = group;
        this.items = items;
    }

    @Override
    public void bind(final ViewBinding binding,
                     final ItemActions.Listener listener) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Any other binding type is rejected with an IllegalStateException, so the row layout must
        // produce a ButtonTextBinding.
        if (!(binding instanceof ButtonTextBinding)) {
            throw new IllegalStateException("Error task type binding".toString());
        }
        ButtonTextBinding textBinding = (ButtonTextBinding) binding;
        textBinding.subtitle.setText(group.getOriginalName());
        // Three items give the title "3 words".
        textBinding.title.setText(String.valueOf(items.size()) + " words");
        textBinding.button.setOnClickListener(new WordClickHandler(listener, this));
    }
}
