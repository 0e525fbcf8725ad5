/*
 * Shows a row of sound buttons for a list of Word2 entries, allowing at most one to be toggled on
 * at a time. The target word's index in the list is found once, at construction. selectedPosition
 * is shared state: holders change it when tapped and then request rebinds, and onBindViewHolder
 * reads it to mark the checked button. The selectable flag switches every row into a mode where
 * rows are shown selected and only the target word's row stays enabled.
 */
package app.exercise.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ImageCardBinding;

import app.db.model.Word2;

import com.brariro.beelingvo.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.SoundViewHolder> {

  public final List<Word2> items;
  public final OnSoundCheckListener listener;
  /**
   * indexOf gives -1 when the word is not in the list; in that case no row matches, and selectable
   * mode disables every row.
   */
  public final int wordIndex;
  /**
   * Holds -1, which equals RecyclerView.NO_POSITION, to mean nothing is checked.
   */
  public int selectedPosition;
  public boolean selectable;

  public SoundAdapter(Word2 word,
      List<? extends Word2> items,
      OnSoundCheckListener listener) {
    super();
    Intrinsics.checkNotNullParameter(word, "word");
    Intrinsics.checkNotNullParameter(items, "items");
    this.items = (List<Word2>) items;
    this.listener = listener;
    this.wordIndex = items.indexOf(word);
    this.selectedPosition = -1;
  }

  public interface OnSoundCheckListener {

    void onSoundChecked(Word2 word, boolean value);
  }

  @Override
  public SoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    final View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_sound, parent, false);
    final ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.btnCheckSound);
    if (image == null) {
      final String resourceName = view.getResources().getResourceName(R.id.btnCheckSound);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    final ImageCardBinding binding = new ImageCardBinding((ConstraintLayout) view, image);
    return new SoundViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(SoundViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    final Word2 item = this.items.get(position);
    Intrinsics.checkNotNullParameter(item, "item");
    holder.word = item;
    holder.binding.rootView.setOnClickListener(holder);
    holder.binding.image.setSelected(this.selectedPosition == holder.getAdapterPosition());
    // With selectable on, every row is drawn selected and only the row at wordIndex stays
    // clickable; with it off, all rows are enabled and unselected.
    if (this.selectable) {
      holder.binding.rootView.setSelected(true);
      holder.binding.rootView.setEnabled(holder.getAdapterPosition() == this.wordIndex);
    } else {
      holder.binding.rootView.setSelected(false);
      holder.binding.rootView.setEnabled(true);
    }
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }


  public final class SoundViewHolder
      extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageCardBinding binding;
    public Word2 word;

    public SoundViewHolder(ImageCardBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }



    @Override
    public void onClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      // Rebinds the previously checked row first so that its image loses the selected state.
      if (selectedPosition != RecyclerView.NO_POSITION) {
        notifyItemChanged(selectedPosition);
      }
      // Tapping the checked row clears the selection; tapping any other row moves it. For example,
      // with 2 checked, tapping 2 gives -1 and reports false, while tapping 4 rebinds 2, then sets
      // 4 and reports true.
      selectedPosition =
          (getAdapterPosition() == selectedPosition) ? RecyclerView.NO_POSITION
              : getAdapterPosition();
      notifyItemChanged(getAdapterPosition());
      final Word2 word = this.word;
      if (word == null) {
        Intrinsics.throwUninitializedPropertyAccessException("word");
        throw null;
      }
      listener.onSoundChecked(word, selectedPosition != RecyclerView.NO_POSITION);
    }
  }

}
