/*
 * The root of this layout is itself a text view, returned by getRoot, and a separate text view
 * passed in is kept in the first field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
  @NonNull public final TextView rootView;

  @NonNull public final TextView first;

  public TwoTextBinding(@NonNull TextView rootView, @NonNull TextView first) {
    this.rootView = rootView;
    this.first = first;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
