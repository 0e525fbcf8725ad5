package dialogs;

import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.brariro.beelingvo.presentation.main.statistic.settings.dialogs.RatingViewModel;

import java.util.Objects;

import lc.Intrinsics;
import p9.r_2;
import p9.t_2;

/**
 * Sends the user to the app's store page once they touch the rating bar.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialogFragment owner;

    public RatingChangeListener(RatingDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        final RatingDialogFragment owner = this.owner;
        final int DEFAULT_VALUE = RatingDialogFragment.DEFAULT_VALUE;
        Intrinsics.e(owner, "this$0");
        // Only user changes count, so setting the rating in code never opens the store.
        if (fromUser) {
            final String packageName = owner.requireContext().getPackageName();
            // The store URL ends with this app's package name, for example "details?id=" followed
            // by the package.
            try {
                // Play Store에서 앱 오픈
                owner.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(Intrinsics.k("https://play.google.com/store/apps/details?id=", packageName))));
                ((RatingViewModel) owner.viewModel.getValue()).primaryStorage.a();
            } catch (final Exception exception) {
                // 실패 시 Crashlytics에 비치명적 예외로 기록
                final a9.c_2 app = a9.c_2.b();
                app.a();
                final l9.f_2 crashlytics = app.d.a(l9.f_2.class);
                // If the Crashlytics component is absent, this throws from inside the catch and
                // the failure leaves the listener.
                Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
                final r_2 controller = crashlytics.a.f;
                final Thread currentThread = Thread.currentThread();
                Objects.requireNonNull(controller);
                // The time and thread are taken now, before queuing, so the record reflects the
                // moment of failure.
                final long currentTimeMillis = System.currentTimeMillis();
                final p9.f_2 executor = controller.d;
                final t_2 command = new t_2(controller, currentTimeMillis, exception, currentThread);
                executor.b(new p9.g_2(executor, command));
            }
        }
    }
}
