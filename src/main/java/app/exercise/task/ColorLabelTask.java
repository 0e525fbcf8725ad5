/*
 * Card binder for a CardRecyclerBinding layout. bind reads two colours into inherited fields, then
 * hands the subtitle, title, recycler and image views, together with the listener, to the
 * inherited bind helpers. Any other binding type throws IllegalStateException.
 */
package app.exercise.task;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.CardRecyclerBinding;
import app.db.model.Word2;
import app.exercise.ui.SoundSelectionListener;

import com.brariro.beelingvo.R;

import kotlin.jvm.internal.Intrinsics;

public final class ColorLabelTask extends TaskBinder {

    public ColorLabelTask(Word2 word2) {
        super(word2);
    }

    @Override
    public void bind(ViewBinding view, SoundSelectionListener listener, boolean isConfirmed) {
        Intrinsics.checkNotNullParameter(view, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");

        if (view instanceof CardRecyclerBinding) {

            CardRecyclerBinding binding = (CardRecyclerBinding) view;

            // Both colours are resolved from the root view's context on every bind and stored
            // before any of the helpers below is called.
            int duskColor = ContextCompat.getColor(binding.rootView.getContext(), R.color.dusk);
            int greyColor = ContextCompat.getColor(binding.rootView.getContext(), R.color.light_blue_grey_two);
            this.duskColor = duskColor;
            this.lightBlueGreyColor = greyColor;

            TextView textView2 = binding.subtitle;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.labelOutputWord");
            // The subtitle view is passed as both arguments of bindLabels.
            this.bindLabels(textView2, textView2);

            TextView textView3 = (binding.title);
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.btnSkip");
            this.bindSkipClick(textView3, listener);

            RecyclerView recyclerView = binding.recycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            TextView textView4 = binding.subtitle;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.labelOutputWord");
            // The same subtitle view goes to bindRecyclerView again, alongside the recycler and
            // the listener.
            this.bindRecyclerView(recyclerView, textView4, listener);

            ImageView imageView = (binding.image);
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnPlaySound");
            this.bindPlayClick(imageView, listener);

        } else {
            // A layout of any other binding class ends the bind here, before any view is touched.
            throw new IllegalStateException("Error task type binding".toString());
        }
    }
}
