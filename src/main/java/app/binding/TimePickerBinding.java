/*
 * Holds a title, a subtitle and the platform TimePicker inside a constraint-layout root, so code
 * can set the labels and read or preset the chosen hour and minute through the picker field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TimePickerBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView title;

  @NonNull public final TextView subtitle;

  @NonNull public final TimePicker picker;

  public TimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull TimePicker picker) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.picker = picker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
