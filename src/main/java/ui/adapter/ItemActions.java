/*
 * Shows a list of topic rows and word rows, where each item is a binder that fills its own row.
 * getItemViewType maps a TaskGroupBinder to the topic layout and any other binder to the word
 * layout. onCreateViewHolder inflates the matching layout into a view binding, and
 * onBindViewHolder hands that binding and the listener to the item. items is read directly, so the
 * RecyclerView sees changes to it only after a notify call on this adapter.
 */
package ui.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ButtonTextBinding;
import app.binding.WordItemBinding;
import app.db.model.Topic2;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.widgets.RoundProgressBarView;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import ui.binding.ItemBinder;
import ui.binding.TaskGroupBinder;
import ui.binding.WordCardBinder;

/**
 * The vocabulary list: a topic row (TaskGroupBinder) followed by its word rows (WordCardBinder).
 * Each binder fills its own row and routes the row's clicks to the listener.
 */
public final class ItemActions extends RecyclerView.Adapter<ItemActions.ViewHolder> {
    /**
     * View type codes that getItemViewType returns and onCreateViewHolder reads.
     */
    public static final int TYPE_TOPIC = 0;
    public static final int TYPE_WORD = 1;

    public final Listener listener;
    /**
     * Rows in display order: adapter position n is items.get(n).
     */
    public final List<ItemBinder> items = new ArrayList<>();

    /**
     * Callbacks that the binders wire to row clicks.
     */
    public interface Listener {
        void onWordMenuClick(View view, WordCardBinder wordCardBinder);

        void onSoundClick(Uri sound);

        void onTopicClick(Topic2 topic);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds either binding type, matching the view type the holder was created for.
         */
        public final ViewBinding binding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ItemActions(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A topic followed by three words gives the types 0, 1, 1, 1.
        return items.get(position) instanceof TaskGroupBinder ? TYPE_TOPIC : TYPE_WORD;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_TOPIC) {
            // attachToRoot is false because the RecyclerView attaches rows itself, while parent
            // still supplies the layout params.
            View root = inflater.inflate(R.layout.item_vocabulary_topic, parent, false);
            return new ViewHolder(new ButtonTextBinding((ConstraintLayout) root,
                    (MaterialButton) root.findViewById(R.id.btnTopic),
                    (TextView) root.findViewById(R.id.labelWordCount),
                    (TextView) root.findViewById(R.id.labelTopic)));
        }
        View root = inflater.inflate(R.layout.item_vocabulary_word, parent, false);
        return new ViewHolder(new WordItemBinding((CardView) root,
                (TextView) root.findViewById(R.id.labelWord),
                (TextView) root.findViewById(R.id.labelTranslate),
                (ImageView) root.findViewById(R.id.btnPlaySound),
                (RoundProgressBarView) root.findViewById(R.id.progressWord)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item does all the binding, so this line serves both row types. The holder's binding
        // matches the item because both follow getItemViewType.
        items.get(position).bind(holder.binding, listener);
    }
}
