/*
 * Base for lesson cards that hold one question word. Subclasses fill their view binding in bind
 * and use the shared helpers to wire the play and skip buttons to a SoundSelectionListener through
 * CardClickListener. loadImage shows a local placeholder, cropped and rounded the same way, while
 * the picture from the question's storage reference loads.
 */
package app.exercise.task;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.db.model.Word2;
import app.exercise.ui.SoundSelectionListener;

import com.brariro.beelingvo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import util.DataUtils;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public abstract class LessonCardBinder {
    public final Word2 question;
    public LessonCardBinder(Word2 question) { this.question = question; }

    /**
     * Kind 0 routes the click to onSoundChanged(question), and bindSkipClick's kind 1 routes it to
     * onItemChanged(this).
     */
    public final void bindPlayClick(View view, SoundSelectionListener listener) {
        view.setOnClickListener(new CardClickListener(listener, this, 0));
    }

    public final void bindSkipClick(View view, SoundSelectionListener listener) {
        view.setOnClickListener(new CardClickListener(listener, this, 1));
    }

    public abstract void bind(ViewBinding binding, SoundSelectionListener listener, boolean ignore);

    public final void loadImage(ImageView imageView) {
        final Resources resources = imageView.getContext().getResources();
        final int cornerRadius = resources.getDimensionPixelSize(R.dimen.round_radius_image);
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped bounds.
        // The radius is the round_radius_image dimension in pixels.
        BaseRequestOptions<?> options = new RequestOptions().centerCrop().transform(new CenterCrop(), new RoundedCorners(cornerRadius));
        Intrinsics.checkNotNullExpressionValue(options,
            "RequestOptions()\n       …dedCorners(cornerRadius))");
        final RequestOptions requestOptions = (RequestOptions) options;
        // This request becomes the thumbnail below, so the placeholder is shown until the full
        // image from storage arrives.
        final RequestBuilder<Drawable> holderRequest = Glide.with(imageView.getContext()).load(R.drawable.ic_image_holder).apply(requestOptions);
        Intrinsics.checkNotNullExpressionValue(holderRequest,
            "with(imageView.context)\n…   .apply(requestOptions)");
        ((RequestBuilder) Glide.with(imageView).load((Object) DataUtils.storageReferenceFor(question))
            .thumbnail(holderRequest).transform(new CenterCrop(), new RoundedCorners(cornerRadius))).into(imageView);
    }
}
