/*
 * Holds the views of one lesson word card as generic names, so the lesson list code can set the
 * word, its translation and the picture and wire the sound and remember buttons. The class comment
 * maps each name to its layout id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_lesson_word: leftIcon is btnPlaySound, actionButton btnRemember, rightIcon
 * descriptionImage, titleText labelTranslate and subtitleText labelWord.
 */
public final class WordCardBinding implements ViewBinding {
  @NonNull public final CardView cardRoot;
  @NonNull public final ImageView leftIcon;
  @NonNull public final Button actionButton;
  @NonNull public final ImageView rightIcon;
  @NonNull public final TextView titleText;
  @NonNull public final TextView subtitleText;

  /**
   * Two ImageViews and two TextViews are passed by position, so swapping leftIcon with rightIcon
   * or titleText with subtitleText compiles but mixes up the views.
   */
  public WordCardBinding(@NonNull CardView cardRoot, @NonNull ImageView leftIcon,
      @NonNull Button actionButton, @NonNull ImageView rightIcon, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.cardRoot = cardRoot;
    this.leftIcon = leftIcon;
    this.actionButton = actionButton;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return cardRoot;
  }
}
