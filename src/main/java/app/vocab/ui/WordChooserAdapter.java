/*
 * Lists candidate Word2 records so the user can mark each one as known, add it to learning or hear
 * it. Rows are read straight from the list passed in. Each bind first sets an alpha from the row's
 * distance to anchorPosition, then ChooserViewHolder.bind wires three views to WordClickHandler
 * objects with action codes 0, 1 and 2, which call back into the single Listener.
 * onCreateViewHolder checks that all five required child views exist before building the binding.
 */
package app.vocab.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemChooseNewWordBinding;

import app.db.model.Word2;

import com.brariro.beelingvo.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class WordChooserAdapter extends RecyclerView.Adapter<WordChooserAdapter.ChooserViewHolder> {
    /**
     * Holds the very list object the caller passed in, not a copy, so later edits to it change
     * what getItemCount and onBindViewHolder read.
     */
    public final List<Word2> items;
    public final Listener listener;

    /**
     * Row drawn fully opaque; it starts at 0 and is read only in onBindViewHolder, so rows reflect
     * a new value only when they are bound again.
     */
    public int anchorPosition;

    public interface Listener {
        void onPlaySound(Uri soundUri);
        void onKnowWord(@NotNull Word2 item);
        void onAddLearnWord(@NotNull Word2 item);
    }

    @SuppressWarnings("unchecked")
    public WordChooserAdapter(@NotNull List<? extends Word2> items, @NotNull Listener listener) {
        super();
        // The unchecked cast lets a list of a Word2 subtype be stored as List<Word2>; within this
        // class the list is only read.
        this.items = (List<Word2>) items;
        this.listener = listener;
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull ChooserViewHolder holder, int position) {
        Word2 word = items.get(position);

        // Items further below the anchor fade out
        float alpha = 1f - (position - anchorPosition) * 0.2f;
        // With anchorPosition 2, the row at 4 gets 1 - 2 * 0.2 = 0.6 and the row at 7 gets 0.0,
        // while a row above the anchor, such as 1, gets 1.2.
        holder.itemView.setAlpha(alpha);

        holder.bind(word, listener);
    }

    @NotNull @Override
    public ChooserViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_new_word, parent, false);
        // Id of the view that is checked next, reported if it is missing
        int missingId = R.id.btnAddLearnWord;
        // Because missingId is updated before each lookup, a layout missing btnKnowWord reports
        // btnKnowWord, not btnAddLearnWord.
        Button addLearnButton = ViewBindings.findChildViewById(view, R.id.btnAddLearnWord);
        if (addLearnButton != null) {
            missingId = R.id.btnKnowWord;
            Button knowButton = ViewBindings.findChildViewById(view, R.id.btnKnowWord);
            if (knowButton != null) {
                missingId = R.id.btnPlaySound;
                ImageView playButton = ViewBindings.findChildViewById(view, R.id.btnPlaySound);
                if (playButton != null) {
                    missingId = R.id.labelTranslate;
                    TextView translateLabel = ViewBindings.findChildViewById(view, R.id.labelTranslate);
                    if (translateLabel != null) {
                        missingId = R.id.labelWord;
                        TextView wordLabel = ViewBindings.findChildViewById(view, R.id.labelWord);
                        if (wordLabel != null) {
                            // The inflated root is cast to CardView, so item_choose_new_word must
                            // have a CardView root or this throws ClassCastException.
                            ItemChooseNewWordBinding binding = new ItemChooseNewWordBinding((CardView) view, addLearnButton, knowButton, playButton, translateLabel, wordLabel);
                            return new ChooserViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class ChooserViewHolder extends RecyclerView.ViewHolder {
        public final ItemChooseNewWordBinding binding;

        public ChooserViewHolder(@NotNull ItemChooseNewWordBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        /**
         * Each call replaces all three click listeners, so a recycled holder does not keep
         * handlers aimed at an earlier word.
         */
        public final void bind(@NotNull Word2 item, @NotNull Listener listener) {
            binding.subtitleText.setText(item.getWriting());
            binding.titleText.setText(item.getTranslation());
            // The codes must match WordClickHandler: secondButton gets 0 and calls onKnowWord,
            // firstButton gets 1 and calls onAddLearnWord, and image gets 2, which falls to the
            // default case and plays the word's sound Uri.
            binding.secondButton.setOnClickListener(new WordClickHandler(listener, item, 0));
            binding.firstButton.setOnClickListener(new WordClickHandler(listener, item, 1));
            binding.image.setOnClickListener(new WordClickHandler(listener, item, 2));
        }
    }
}
