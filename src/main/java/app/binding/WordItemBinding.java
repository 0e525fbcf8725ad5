/*
 * Gives a vocabulary list row typed access to its views. The list adapter writes the word and its
 * translation, wires the sound icon and sets the round progress view. getRoot returns the card as
 * the row's item view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brariro.beelingvo.widgets.RoundProgressBarView;

/**
 * One word row of the vocabulary list: the card, the word, its translation, the sound button and
 * the learning progress.
 */
public final class WordItemBinding implements ViewBinding {
    @NonNull public final CardView card;

    @NonNull public final TextView writing;

    @NonNull public final TextView translation;

    @NonNull public final ImageView sound;

    /**
     * A custom view from the app's widgets package; only the binding's reference to it is defined
     * here.
     */
    @NonNull public final RoundProgressBarView progress;

    /**
     * writing and translation are both TextViews passed by position, so swapping them compiles but
     * shows the translation in place of the word.
     */
    public WordItemBinding(@NonNull CardView card, @NonNull TextView writing,
            @NonNull TextView translation, @NonNull ImageView sound,
            @NonNull RoundProgressBarView progress) {
        this.card = card;
        this.writing = writing;
        this.translation = translation;
        this.sound = sound;
        this.progress = progress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return card;
    }
}
