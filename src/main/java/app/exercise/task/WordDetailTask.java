/*
 * Multiple-choice card for a CardImageRecyclerBinding. bind puts the question word's value, chosen
 * by the multiSelect flag, in the subtitle and fills the recycler with the option words through
 * setupAdapter. It also hands the title, play image and second image to the inherited helpers. Any
 * other binding type throws IllegalStateException.
 */
package app.exercise.task;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.CardImageRecyclerBinding;
import app.db.model.Word2;
import app.exercise.ui.SoundSelectionListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WordDetailTask extends WordOptionsBinder {

    /**
     * The constructor keeps the caller's list reference cast to List<Word2>, so later changes to
     * that list show up here.
     */
    public final List<Word2> words;

    @Override
    public void bind(ViewBinding view, SoundSelectionListener listener, boolean isConfirmed) {
        Intrinsics.checkNotNullParameter(view, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");

        if (view instanceof CardImageRecyclerBinding) {

            CardImageRecyclerBinding binding = (CardImageRecyclerBinding) view;

            TextView textView = binding.title;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.btnSkip");
            this.bindSkipClick(textView, listener);

            TextView textView2 = binding.subtitle;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.labelWord");
            // The same question word can show different text depending on the multiSelect flag
            // passed to getValue.
            textView2.setText(this.question.getValue(this.multiSelect));

            RecyclerView rv2 = binding.recycler;
            Intrinsics.checkNotNullExpressionValue(rv2, "binding.recyclerView");
            // EmptyAction.INSTANCE is passed as the action handed to the list setup.
            this.setupAdapter(rv2, this.words, listener, EmptyAction.INSTANCE);

            ImageView imageView = binding.image;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnPlaySound");
            this.bindPlayClick(imageView, listener);

            ImageView imageView2 = binding.secondImage;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.descriptionImage");
            // The second image view of the card is filled by loadImage on every bind.
            this.loadImage(imageView2);

        } else {
            throw new IllegalStateException("Error task type binding".toString());
        }
    }

    /**
     * reversed goes to WordOptionsBinder unchanged, and words is stored without copying.
     */
    public WordDetailTask(Word2 word, boolean reversed, List<? extends Word2> words) {
        super(word, reversed);
        this.words = (List<Word2>) words;
    }
}
