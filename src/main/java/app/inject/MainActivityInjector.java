/*
 * Runs dependency injection for the activity once its context becomes available, by fetching the
 * generated component and injecting the activity through it.
 */
package app.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brariro.beelingvo.presentation.Hilt_MainActivity;
import com.brariro.beelingvo.presentation.MainActivity;

public class MainActivityInjector implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public MainActivityInjector(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag is set before injecting, so repeated context callbacks on this
        // listener inject at most once.
        if (!activity.injected) {
            activity.injected = true;
            MainActivityComponent component = (MainActivityComponent) activity.generatedComponent();
            component.inject((MainActivity) activity);
        }
    }
}
