/*
 * Holds a card's image, title, subtitle and round progress bar so screen code can update progress
 * and labels without looking views up. The fields are final and set once by the constructor;
 * getRoot returns the card that contains them all.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brariro.beelingvo.widgets.RoundProgressBarView;

public final class CardProgressBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  @NonNull public final ImageView image;

  @NonNull public final TextView title;

  @NonNull public final TextView subtitle;

  @NonNull public final RoundProgressBarView progress;

  public CardProgressBinding(@NonNull CardView rootView,
      @NonNull ImageView image, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull RoundProgressBarView progress) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
