/*
 * Keeps an image and a recycler list that sit in a linear-layout root, so code can set the image
 * and attach an adapter to the list through fields; getRoot returns the linear layout for placing
 * the whole view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView image;

  @NonNull public final RecyclerView recycler;

  public LinearRecyclerBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
