/*
 * Shows a live Realm list of Word2 records as progress cards in a RecyclerView. onCreateViewHolder
 * inflates item_new_word, checks that each required child view exists and wraps them in a
 * CardProgressBinding. onBindViewHolder hands the record at a position and the adapter's single
 * Listener to WordViewHolder.bind, which fills the texts, the progress ring and the image view's
 * click handler. The Listener given at construction is passed to every row.
 */
package app.vocab.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.CardProgressBinding;

import app.db.model.Word2;

import app.exercise.click.WordClickHandler;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.widgets.RoundProgressBarView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewWordAdapter extends RealmRecyclerViewAdapter<Word2, NewWordAdapter.WordViewHolder> {
    /**
     * Callback that receives a sound Uri; the adapter itself never calls it and only passes it
     * down to each row's click handler.
     */
    public interface Listener {
        void onPlaySound(Uri soundUri);
    }

    public final Listener listener;

    public NewWordAdapter(@NotNull OrderedRealmCollection<Word2> data, @NotNull Listener listener) {
        // The true flag is the Realm adapter's autoUpdate, so the list follows changes to the live
        // collection without manual notify calls.
        super(data, true);
        this.listener = listener;
    }

    @Override public void onBindViewHolder(@NotNull WordViewHolder holder, int position) {
        holder.bind(getItem(position), listener);
    }

    @NotNull @Override public WordViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_word, parent, false);
        // Id of the view that is checked next, reported if it is missing
        int missingId = R.id.btnPlaySound;
        // For example, a layout that has btnPlaySound and labelTranslate but lacks labelWord
        // reaches the throw with missingId set to R.id.labelWord, so the message names that view.
        ImageView playButton = ViewBindings.findChildViewById(view, R.id.btnPlaySound);
        if (playButton != null) {
            missingId = R.id.labelTranslate;
            TextView translateLabel = ViewBindings.findChildViewById(view, R.id.labelTranslate);
            if (translateLabel != null) {
                missingId = R.id.labelWord;
                TextView wordLabel = ViewBindings.findChildViewById(view, R.id.labelWord);
                if (wordLabel != null) {
                    missingId = R.id.statisticWord;
                    RoundProgressBarView progressView = ViewBindings.findChildViewById(view, R.id.statisticWord);
                    if (progressView != null) {
                        // The inflated root is cast to CardView, so item_new_word must have a
                        // CardView at its root or creation fails with a ClassCastException.
                        CardProgressBinding binding = new CardProgressBinding((CardView) view, playButton, translateLabel, wordLabel, progressView);
                        return new WordViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns the
        // recorded id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class WordViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final CardProgressBinding binding;

        /**
         * The binding's root view becomes the item view that RecyclerView recycles between
         * positions.
         */
        public WordViewHolder(@NotNull CardProgressBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        public final void bind(@Nullable Word2 item, @NotNull NewWordAdapter.Listener listener) {
            // Returning here sets no view, so a recycled holder keeps showing the texts, progress
            // and click handler of the word it held before.
            if (item == null)
                return;

            final CardProgressBinding binding = this.binding;
            binding.subtitle.setText(item.getWriting());
            binding.title.setText(item.getTranslation());
            // A fresh handler is built from the current item on each bind, so the image acts for
            // the word now shown rather than one from an earlier position.
            binding.image.setOnClickListener(new WordClickHandler(listener, item));
            binding.progress.setProgressPercent(item.learningPercent());
        }
    }
}
