/*
 * Groups the views of a screen built around a constraint layout and a bottom navigation bar into
 * one object, so code reaches each kept view through a final field set once in the constructor
 * rather than by lookup.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final BottomNavigationView navigation;

  public BottomNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView navigation, @NonNull FrameLayout host) {
    this.rootView = rootView;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
