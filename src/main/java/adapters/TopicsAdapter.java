/*
 * Shows goal headers and selectable topics in one RecyclerView, picking a layout per row by the
 * item's class. The owner fills the public items list directly. onBindViewHolder writes the title,
 * checkbox and background into the row. A click on a topic row rebinds only that row, so the
 * checkbox follows the flag.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.topics.TopicState;

import com.brariro.beelingvo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the topic picker: a header per goal and its topics. A tap on a topic flips its selected
 * flag in place, so the list the view model holds sees the change.
 */
public final class TopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes that getItemViewType returns and onCreateViewHolder reads to choose
     * item_topic_group or item_topic.
     */
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_TOPIC = 1;

    /**
     * Public and mutable, so the owner must call a notify method itself after replacing its
     * contents.
     */
    public final List<TopicState> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a TopicGroup counts as a topic, so every other entry must be a
        // Topic2 for the cast in onBindViewHolder.
        return items.get(position) instanceof TopicState.TopicGroup ? TYPE_GROUP : TYPE_TOPIC;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(viewType == TYPE_GROUP ? R.layout.item_topic_group : R.layout.item_topic, parent, false);
        // An empty anonymous holder is enough because onBindViewHolder looks up the child views by
        // id on each bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicState item = items.get(position);
        if (item instanceof TopicState.TopicGroup) {
            ((TextView) holder.itemView.findViewById(R.id.labelTopicGroup)).setText(((TopicState.TopicGroup) item).title);
            return;
        }
        TopicState.Topic2 topic = (TopicState.Topic2) item;
        ((TextView) holder.itemView.findViewById(R.id.labelTopic)).setText(topic.title);
        ((CheckBox) holder.itemView.findViewById(R.id.checkTopic)).setChecked(topic.selected);
        holder.itemView.setBackgroundResource(topic.positionTopic.getBackground());
        // The listener is set again on every bind, so a recycled row always toggles the topic it
        // now shows.
        holder.itemView.setOnClickListener(v -> {
            topic.selected = !topic.selected;
            // The position is read when the click happens rather than captured at bind, so it
            // stays right after rows move.
            notifyItemChanged(holder.getBindingAdapterPosition());
        });
    }
}
