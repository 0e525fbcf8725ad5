/*
 * Keeps two text views and a wheel picker from a third-party picker library inside a
 * constraint-layout root, each in a final field, so code can label the picker and work with its
 * items through the picker field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;

public final class WheelPickerBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView first;

  @NonNull public final TextView second;

  @NonNull public final WheelPicker picker;

  public WheelPickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView first,
      @NonNull TextView second, @NonNull WheelPicker picker) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.picker = picker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
