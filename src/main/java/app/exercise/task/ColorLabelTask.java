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

import lc.Intrinsics;

/**
 * Word-building exercise drawn with the dusk colour as primary and light blue-grey as secondary.
 */
public final class ColorLabelTask extends WordBuildingTask {

    public ColorLabelTask(Word2 word2) {
        super(word2);
    }

    @Override
    public void bind(ViewBinding view, SoundSelectionListener listener, boolean isConfirmed) {
        Intrinsics.e(view, "binding");
        Intrinsics.e(listener, "listener");

        // Only a CardRecyclerBinding is accepted; any other binding type throws
        // IllegalStateException.
        if (view instanceof CardRecyclerBinding) {

            CardRecyclerBinding binding = (CardRecyclerBinding) view;

            int duskColor = ContextCompat.getColor(binding.root.getContext(), R.color.dusk);
            int greyColor = ContextCompat.getColor(binding.root.getContext(), R.color.light_blue_grey_two);
            // Both colours are assigned before the inherited setup calls below run.
            this.primaryColor = duskColor;
            this.secondaryColor = greyColor;

            TextView textView2 = binding.subtitle;
            Intrinsics.d(textView2, "binding.labelOutputWord");
            // The subtitle view is passed as both arguments.
            this.setupOutputLabel(textView2, textView2);

            TextView textView3 = (binding.title);
            Intrinsics.d(textView3, "binding.btnSkip");
            this.setupSkipButton(textView3, listener);

            RecyclerView recyclerView = binding.recycler;
            Intrinsics.d(recyclerView, "binding.recyclerView");
            TextView textView4 = binding.subtitle;
            Intrinsics.d(textView4, "binding.labelOutputWord");
            this.setupLetters(recyclerView, textView4, listener);

            ImageView imageView = (binding.image);
            Intrinsics.d(imageView, "binding.btnPlaySound");
            this.setupPlaySound(imageView, listener);

        } else {
            throw new IllegalStateException("Error task type binding".toString());
        }
    }
}
