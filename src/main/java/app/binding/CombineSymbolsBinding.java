/*
 * Holds the views of one combine-symbols task card as typed fields, so task code reaches them
 * without lookups by id; getRoot hands the card to whoever attaches it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of item_task_combine_symbols; labelInputWord is the view labelCombineWord. */
public final class CombineSymbolsBinding implements ViewBinding {
  @NonNull public final CardView root;
  @NonNull public final ImageView btnPlaySound;
  @NonNull public final TextView btnSkip;
  @NonNull public final TextView labelInputWord;
  @NonNull public final TextView labelHint;
  @NonNull public final TextView labelOutputWord;
  @NonNull public final RecyclerView recyclerView;

  /**
   * Arguments are positional and four of them are TextViews, so passing btnSkip, labelInputWord,
   * labelHint or labelOutputWord in the wrong order still compiles but wires the wrong view.
   */
  public CombineSymbolsBinding(@NonNull CardView root, @NonNull ImageView btnPlaySound,
      @NonNull TextView btnSkip, @NonNull TextView labelInputWord, @NonNull TextView labelHint,
      @NonNull TextView labelOutputWord, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.btnPlaySound = btnPlaySound;
    this.btnSkip = btnSkip;
    this.labelInputWord = labelInputWord;
    this.labelHint = labelHint;
    this.labelOutputWord = labelOutputWord;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
