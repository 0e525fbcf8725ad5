/*
 * Opens the app's Play Store details page when the user changes the rating bar, then calls a on
 * the view model's primaryStorage. Rating changes not made by the user are ignored, and any
 * exception from these steps goes to Crashlytics instead of being thrown.
 */
package dialogs;

import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.brariro.beelingvo.presentation.main.statistic.settings.dialogs.RatingViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialogFragment owner;

    public RatingChangeListener(RatingDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        final RatingDialogFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Rating changes made by code arrive with fromUser false, so only a user's touch opens the
        // store.
        if (fromUser) {
            final String packageName = owner.requireContext().getPackageName();
            // primaryStorage.a() runs only if startActivity returns; if no activity can open the
            // link, startActivity throws and a is skipped.
            try {
                // Play Store에서 앱 오픈
                owner.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", packageName))));
                ((RatingViewModel) owner.viewModel.getValue()).primaryStorage.a();
            } catch (final Exception exception) {
                // 실패 시 Crashlytics에 비치명적 예외로 기록
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }
    }
}
