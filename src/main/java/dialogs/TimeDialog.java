/*
 * Lets the user pick the reminder time. onCreateView inflates dialog_time into a
 * TimePickerBinding. onViewCreated attaches a TimeDialogClickListener of type 0 to the btnClose
 * view and one of type 1 to the btnDone view. It then observes timeLiveData of a TimeViewModel
 * scoped to this fragment through a SettingsObserver. The click listener reads the public binding
 * and viewModel fields, so binding must be set before any click.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import app.binding.TimePickerBinding;
import settings.SettingsObserver;
import kotlin.Lazy;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.main.statistic.settings.dialogs.TimeViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TimeDialog extends BaseHiltComponentFragment {
    public TimePickerBinding binding;
    public final Lazy viewModel;

    public TimeDialog() {
        final TimeFragmentProvider fragmentProvider = new TimeFragmentProvider(this);
        // The view model comes from this fragment's own store, reached through
        // TimeFragmentProvider and TimeStoreProvider. It is created on the first getValue call.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimeViewModel.class), new TimeStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View inflate;
        final View view = inflate = inflater.inflate(R.layout.dialog_time, container, false);
        // The field named title holds btnClose and subtitle holds btnDone. id tracks each lookup,
        // so the exception below names the first missing view.
        int id = R.id.btnClose;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.btnDone;
            TextView subtitle = ViewBindings.findChildViewById(view, id);
            if (subtitle != null) {
                id = R.id.timePicker;
                TimePicker picker = ViewBindings.findChildViewById(view, id);
                if (picker != null) {
                    // The layout root must be a ConstraintLayout, or this cast fails.
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new TimePickerBinding(root, title, subtitle, picker);
                    return root;
                }
            }
        }
        String name = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Type 0 only closes the dialog; type 1 first saves the time shown in the picker.
        binding.title.setOnClickListener(new TimeDialogClickListener(this, 0));
        binding.subtitle.setOnClickListener(new TimeDialogClickListener(this, 1));
        ((TimeViewModel) viewModel.getValue()).timeLiveData.observe(getViewLifecycleOwner(), new SettingsObserver(this));
    }
}
