/*
 * Static fragment helpers: hide the soft keyboard from the focused view, color the status bar from
 * a color resource, and show a short toast from a string resource. The require calls throw if the
 * fragment is not attached.
 */
package app.ui;

import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentUtils {
    public static final void hideKeyboard(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        View view = fragment.getView();
        View viewFindFocus = view == null ? null : view.findFocus();
        // With no view or no focused view there is nothing to hide, so the method returns quietly.
        if (viewFindFocus != null) {
            Object systemService = fragment.requireContext().getSystemService("input_method");
            InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(viewFindFocus.getWindowToken(), 0);
            }
        }
    }

    public static final void setStatusBarColor(Fragment fragment, @ColorRes int color) {
        Window window = fragment.requireActivity().getWindow();
        // Integer.MIN_VALUE is the flag that lets the window draw system bar backgrounds, which
        // the status bar color needs in order to show.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ContextCompat.getColor(fragment.requireContext(), color));
    }

    public static final void showToast(Fragment fragment, @StringRes int messageId) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(fragment.requireContext(), messageId, 0).show();
    }
}
