package app.exercise.task;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.db.model.Word2;
import app.exercise.ui.SoundSelectionListener;

import com.brariro.beelingvo.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.g_2;

import lc.k_2;
import m3.i_2;
import m3.s_2;
import util.DataUtils;
import v3.a_2;
import v3.d_2;

/**
 * question is final, so each binder serves one word for its whole life.
 */
public abstract class LessonCardBinder {
    public final Word2 question;
    public LessonCardBinder(Word2 question) { this.question = question; }

    public final void bindPlayClick(View view, SoundSelectionListener listener) {
        view.setOnClickListener(new CardClickListener(listener, this, 0));
    }

    public final void bindSkipClick(View view, SoundSelectionListener listener) {
        view.setOnClickListener(new CardClickListener(listener, this, 1));
    }

    public abstract void bind(ViewBinding binding, SoundSelectionListener listener, boolean ignore);

    /**
     * Loads the question's stored image into imageView with rounded corners whose radius comes
     * from round_radius_image, in pixels.
     */
    public final void loadImage(ImageView imageView) {
        final Resources resources = imageView.getContext().getResources();
        final int cornerRadius = resources.getDimensionPixelSize(R.dimen.round_radius_image);
        a_2 options = new d_2().c().x(new i_2(), new s_2(cornerRadius));
        k_2.d(options,
            "RequestOptions()\n       …dedCorners(cornerRadius))");
        final d_2 requestOptions = (d_2) options;
        // The holder request applies the same two corner transforms as the main request below, so
        // the placeholder and the final image share one shape.
        final g_2<Drawable> holderRequest = c_2.d(imageView.getContext()).m(R.drawable.ic_image_holder).A_2(requestOptions);
        k_2.d(holderRequest,
            "with(imageView.context)\n…   .apply(requestOptions)");
        ((g_2) c_2.e(imageView).n(DataUtils.storageReferenceFor(question))
            .J(holderRequest).x(new i_2(), new s_2(cornerRadius))).F(imageView);
    }
}
