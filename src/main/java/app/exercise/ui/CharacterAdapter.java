/*
 * Displays a list of CharCount entries as a RecyclerView grid of character tiles and reports tile
 * taps back through OnItemClickListener. onCreateViewHolder inflates the tile layout and checks
 * that its three child views exist before building the binding. onBindViewHolder writes each
 * entry's value and count into that binding and stores the entry in the holder. The holder is the
 * click listener for its own tile, so a tap forwards whatever entry was bound last, together with
 * the current adapter position.
 */
package app.exercise.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FrameTextBinding;

import app.exercise.task.CharCount;

import com.brariro.beelingvo.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CharacterAdapter extends RecyclerView.Adapter<CharacterAdapter.CharacterViewHolder> {


    public final List<CharCount> items;
    public final OnItemClickListener listener;

    public CharacterAdapter(List<CharCount> items,
                            OnItemClickListener listener) {
        super();
        this.items = items;
        this.listener = listener;
    }

    @Override
    public CharacterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_char, parent, false);
        // id reported when a required child view is missing
        int missingId = R.id.frameChar;
        final FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frameChar);
        if (container != null) {
            missingId = R.id.labelChar;
            final TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.labelChar);
            if (titleText != null) {
                missingId = R.id.labelCountChar;
                final TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.labelCountChar);
                if (subtitleText != null) {
                    final FrameTextBinding binding = new FrameTextBinding((ConstraintLayout) view, container, titleText, subtitleText);
                    return new CharacterViewHolder(binding);
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(CharacterViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final CharCount item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        holder.item = item;
        holder.binding.titleText.setText(String.valueOf(item.value));
        // A count of zero greys out the tile and its label; a disabled container does not turn
        // touches into clicks, so spent characters cannot be picked.
        final boolean enable = item.count > 0;
        holder.binding.container.setOnClickListener(holder);
        holder.binding.container.setEnabled(enable);
        holder.binding.titleText.setEnabled(enable);
        holder.binding.subtitleText.setText(String.valueOf(item.count));
        // The count badge appears only for counts above one. For example, count 3 shows "3", while
        // count 1 hides it. INVISIBLE rather than GONE keeps the badge's space, so tiles keep the
        // same layout.
        holder.binding.subtitleText.setVisibility((item.count > 1) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    public interface OnItemClickListener {
        void onItemClick(CharCount item, int position);
    }


    /**
     * Inner class, so onClick can reach the adapter's listener; the item field is reassigned on
     * every bind because RecyclerView recycles holders.
     */
    public final class CharacterViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {


        public final FrameTextBinding binding;
        public CharCount item;

        public CharacterViewHolder(FrameTextBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            final CharCount item = this.item;
            if (item == null) {
                // Mirrors an uninitialized Kotlin lateinit property, raised only if the tile is
                // clicked before onBindViewHolder has run for this holder.
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
            // updating, so listeners receive the position as reported.
            CharacterAdapter.this.listener.onItemClick(item, getAdapterPosition());
        }
    }
}
