/*
 * Shows the language levels in a wheel picker, starts it on the level stored in the settings, and
 * writes the picked level back on Done. A wheel position is always a LevelLanguage ordinal: labels
 * are added in values() order, the start position is the stored level's ordinal, and the saved
 * level is values()[position]. The view model lazy is built in the constructor but read only in
 * onViewCreated, after the base class has injected. Reordering LevelLanguage constants changes
 * which stored level each position maps to.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import app.binding.WheelPickerBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.main.statistic.settings.dialogs.LevelLanguageViewModel;
import com.jalnenex.beelingvo.common.entity.LevelLanguage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

/**
 * Language level dialog of the settings screen: a wheel of the levels starting at the stored one;
 * Done stores the picked level, Close leaves it.
 */
public final class LevelLanguageDialogFragment extends BaseHiltLevelDialogFragment {
    public WheelPickerBinding binding;
    public final Lazy viewModel;

    public LevelLanguageDialogFragment() {
        // With no factory producer, the lazy uses getDefaultViewModelProviderFactory, which the
        // base class routes to the Hilt factory, and reads extras through
        // getDefaultViewModelCreationExtras.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LevelLanguageViewModel.class),
                new TimeStoreProvider(new TimeFragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_level_language, container, false);
        // id always holds the view being looked up, so the exception names the first one that is
        // not found.
        int id = R.id.btnClose;
        TextView close = ViewBindings.findChildViewById(view, id);
        if (close != null) {
            id = R.id.btnDone;
            TextView done = ViewBindings.findChildViewById(view, id);
            if (done != null) {
                id = R.id.wheelPicker;
                WheelPicker picker = ViewBindings.findChildViewById(view, id);
                if (picker != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws.
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new WheelPickerBinding(root, close, done, picker);
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LevelLanguageViewModel levelViewModel = (LevelLanguageViewModel) viewModel.getValue();
        List<String> labels = new ArrayList<>();
        // getLabel is a string resource id, resolved in the current locale each time the view is
        // created.
        for (LevelLanguage level : LevelLanguage.values()) {
            labels.add(getString(level.getLabel()));
        }
        binding.picker.setData(labels);
        // If the stored level is the third constant, its ordinal is 2, and the wheel starts on the
        // third label.
        binding.picker.setSelectedItemPosition(levelViewModel.settingsManager.getLevelLanguage().ordinal());
        // first is the Close button and second is Done, in the order they were passed to
        // WheelPickerBinding.
        binding.first.setOnClickListener(v -> dismiss());
        binding.second.setOnClickListener(v -> {
            // The position is read only when Done is tapped, so scrolling the wheel alone stores
            // nothing.
            levelViewModel.settingsManager.preferences.setLevelLanguage(
                    LevelLanguage.values()[binding.picker.getCurrentItemPosition()]);
            dismiss();
        });
    }
}
