/*
 * Holds a linear layout with a title and a subtitle text view, each in a final field set by the
 * constructor, so code can fill both labels and attach the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTwoTextBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView title;

  @NonNull public final TextView subtitle;

  public LinearTwoTextBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
