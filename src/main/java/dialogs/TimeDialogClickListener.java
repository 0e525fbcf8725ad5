/*
 * Handles clicks on both TimeDialog buttons and tells them apart by type. Type 0 dismisses the
 * dialog. Any other value reads the hour and minute from the picker and stores
 * TimeUtils.atTime(hour, minute) in the settings manager's reminderTime, then dismisses. binding
 * must already be set by TimeDialog.onCreateView, or an uninitialized-property exception is
 * thrown.
 */
package dialogs;

import android.os.Build;
import android.view.View;

import app.binding.TimePickerBinding;
import app.prefs.TimeUtils;

import com.brariro.beelingvo.presentation.main.statistic.settings.dialogs.TimeViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TimeDialogClickListener implements View.OnClickListener {
    /**
     * Chooses the action. Only 0 is handled separately, so 1 and any other value save the time.
     */
    public final int type;
    public final TimeDialog dialog;

 public TimeDialogClickListener(TimeDialog dialog, int type) {
  super();
  this.type = type;
  this.dialog = dialog;
 }

    // 0: 닫기, 그 외: 선택한 시간 저장 후 닫기
    @Override
    public final void onClick(View view) {
        final int type = this.type;
        final TimeDialog dialog = this.dialog;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                final TimeViewModel timeViewModel = ((TimeViewModel) dialog.viewModel.getValue());
                // From API 24 the picker's getHour and getMinute are used; below that,
                // getCurrentHour and getCurrentMinute are used. The version is read once and used
                // for both values.
                final int sdkVersion = Build.VERSION.SDK_INT;
                final TimePickerBinding binding = dialog.binding;
                final int hour;
                if (sdkVersion >= 24) {
                    // A null binding means onCreateView has not run, so this throws instead of
                    // reading the picker.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    hour = binding.picker.getHour();
                } else {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // getCurrentHour returns an Integer, so it is checked for null before being
                    // unboxed.
                    final Number currentHour = binding.picker.getCurrentHour();
                    Intrinsics.checkNotNullExpressionValue(currentHour, "{\n            binding.ti\u2026ker.currentHour\n        }");
                    hour = currentHour.intValue();
                }
                final int minute;
                if (sdkVersion >= 24) {
                    final TimePickerBinding binding2 = dialog.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    minute = binding2.picker.getMinute();
                } else {
                    final TimePickerBinding binding3 = dialog.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Same as the hour: getCurrentMinute returns an Integer that is checked for
                    // null before intValue.
                    final Number currentMinute = binding3.picker.getCurrentMinute();
                    Intrinsics.checkNotNullExpressionValue(currentMinute, "{\n            binding.ti\u2026r.currentMinute\n        }");
                    minute = currentMinute.intValue();
                }
                // For example, picking 7 and 30 stores TimeUtils.atTime(7, 30) as the new
                // reminderTime value. The dialog closes only after the value is set.
                timeViewModel.settingsManager.reminderTime.setValue(TimeUtils.INSTANCE.atTime(hour, minute));
                dialog.dismiss();
                return;
            }
        }
    }
}
