/*
 * Shows a list of Word2 items as cards in a RecyclerView. onCreateViewHolder inflates the card
 * layout and wraps its five child views in a WordCardBinding, which a WordViewHolder holds.
 * onBindViewHolder then fills a holder for one position: it sets the row's transparency from its
 * distance to focusPosition, shows the word's writing and translation, loads an image with Glide,
 * and attaches two click handlers that report to the shared WordListener. focusPosition is read
 * only while binding, so a new value shows on a row only once that row is bound again.
 */
package app.exercise.click;

import android.graphics.drawable.Drawable;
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

import app.binding.WordCardBinding;
import app.db.model.Word2;
import ui.lesson.result.ClickDispatcher;
import util.DataUtils;

import com.brariro.beelingvo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binds Word2 rows, fading each row by its distance from focusPosition and sending taps to one
 * WordListener.
 */
public final class WordAdapter extends RecyclerView.Adapter<WordAdapter.WordViewHolder> {
    /**
     * The adapter keeps the very list passed to the constructor, not a copy, and reads it directly
     * on every size and bind call.
     */
    public final List<Word2> items;
    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface WordListener {
        void onPlaySound(Uri path);
        void onRemember();
    }

    public final WordListener listener;
    /**
     * Row index treated as the focus; each row after it is 0.2 more transparent per step.
     */
    public int focusPosition;

    public WordAdapter(List<? extends Word2> items, WordListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = (List<Word2>) items;
        this.listener = listener;
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View viewRoot = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lesson_word, parent, false);
        // viewId always holds the ID being looked up, so when a lookup fails the exception below
        // names that first missing view.
        int viewId = R.id.btnPlaySound;
        ImageView imageView = ViewBindings.findChildViewById(viewRoot, viewId);
        if (imageView != null) {
            viewId = R.id.btnRemember;
            Button button = ViewBindings.findChildViewById(viewRoot, viewId);
            if (button != null) {
                viewId = R.id.descriptionImage;
                ImageView imageView2 = ViewBindings.findChildViewById(viewRoot, viewId);
                if (imageView2 != null) {
                    viewId = R.id.labelTranslate;
                    TextView textView = ViewBindings.findChildViewById(viewRoot, viewId);
                    if (textView != null) {
                        viewId = R.id.labelWord;
                        TextView textView2 = ViewBindings.findChildViewById(viewRoot, viewId);
                        if (textView2 != null) {
                            WordCardBinding binding = new WordCardBinding((CardView) viewRoot, imageView, button, imageView2, textView, textView2);
                            return new WordViewHolder(binding);
                        }
                    }
                }
            }
        }
        String missingId = viewRoot.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onBindViewHolder(WordViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Word2 item = items.get(position);
        // Example: with focusPosition 1, the row at position 3 gets alpha 1.0 - 0.2 * 2 = 0.6,
        // while the focused row itself stays fully opaque.
        holder.itemView.setAlpha(1.0f - 0.2f * (position - focusPosition));
        WordListener listener = this.listener;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Listeners are set on every bind because recycled holders would otherwise keep the
        // handlers of the item they showed before; the left icon plays this item's sound through
        // WordListener.onPlaySound.
        holder.binding.leftIcon.setOnClickListener(new WordClickHandler(listener, item));
        holder.binding.actionButton.setOnClickListener(new ClickDispatcher(listener));
        ImageView imageView = holder.binding.rightIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.descriptionImage");
        // The same pixel radius rounds both the placeholder and the loaded image, so the corners
        // match while loading.
        int cornerRadius = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.round_radius_image);
        BaseRequestOptions<?> options = new RequestOptions().centerCrop().transform(new CenterCrop(), new RoundedCorners(cornerRadius));
        Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n       \u2026dedCorners(cornerRadius))");
        RequestOptions requestOptions = (RequestOptions) options;
        // The placeholder drawable is built as its own request and used as the thumbnail of the
        // main request, and it shows until the image for the item's storage reference arrives.
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .load(R.drawable.ic_image_holder)
                .apply(requestOptions);
        Intrinsics.checkNotNullExpressionValue(requestBuilder, "with(imageView.context)\n\u2026   .apply(requestOptions)");
        RequestBuilder<Drawable> requestBuilder2 = Glide.with(imageView).load((Object) DataUtils.storageReferenceFor(item)).thumbnail(requestBuilder);
        RequestBuilder result = (RequestBuilder) requestBuilder2.transform(new CenterCrop(), new RoundedCorners(cornerRadius));
        result.into(imageView);
        holder.binding.subtitleText.setText(item.getWriting());
        holder.binding.titleText.setText(item.getTranslation());
    }

    public static final class WordViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public final WordCardBinding binding;
        public WordViewHolder(WordCardBinding binding) {
            super(binding.cardRoot);
            this.binding = binding;
        }
    }
}
