/*
 * Base for list rows that fill a view binding and attach a listener.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import ui.adapter.ItemActions;

public abstract class ItemBinder {

    public abstract void bind(ViewBinding binding, ItemActions.Listener listener);
}
