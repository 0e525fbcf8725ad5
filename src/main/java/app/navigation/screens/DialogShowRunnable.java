/*
 * Deferred task that shows a dialog fragment through the navigator's fragment manager, tagged with
 * the screen key. Pending transactions are run first, so the dialog appears after any queued back
 * stack changes; showNow then adds it right away. The fragment must be a DialogFragment, which the
 * navigator checks before posting this task.
 */
package app.navigation.screens;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public class DialogShowRunnable
implements Runnable {
    public final FragmentNavigator host;
    public final Fragment fragment;
    public final SupportAppScreen screen;

    public DialogShowRunnable(FragmentNavigator fragmentNavigator, Fragment fragment, SupportAppScreen screen) {
        this.host = fragmentNavigator;
        this.fragment = fragment;
        this.screen = screen;
    }

    @Override
    public void run() {
        this.host.fragmentManager.executePendingTransactions();
        ((DialogFragment) this.fragment).showNow(this.host.fragmentManager, this.screen.getScreenKey());
    }
}
