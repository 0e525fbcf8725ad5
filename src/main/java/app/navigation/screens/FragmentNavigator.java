/*
 * Carries out navigation commands on one activity's fragment container. It keeps pendingTags as a
 * running copy of the back stack names, so later commands in a batch can see entries whose commits
 * have not run yet. applyCommands flushes pending transactions, rebuilds that list from the
 * fragment manager, then passes each command in turn to executeCommand. Forward pushes a screen or
 * posts a dialog, Replace swaps the top entry, and BackTo pops to a named entry or to the root;
 * executeCommand does nothing for any other command type.
 */
package app.navigation.screens;

import android.app.Activity;
import android.os.Handler;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedList;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class FragmentNavigator
implements Navigator {
    /**
     * Null until the first applyCommands call, which executeCommand depends on; from then on it
     * should match the fragment manager's back stack names, bottom first.
     */
    public LinkedList<String> pendingTags;
    public final Activity activity;
    public final FragmentManager fragmentManager;
    /**
     * Id of the view that every replace transaction targets.
     */
    public final int containerId;

    public FragmentNavigator(FragmentActivity fragmentActivity, int containerId) {
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        this.activity = fragmentActivity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        // Flushes earlier commits so the back stack read below is current; an exception from the
        // flush is swallowed, and the copy is built from whatever state results.
        try {
            this.fragmentManager.executePendingTransactions();
        } catch (Exception ignored) {
        }
        // Mirror the current back stack names locally
        this.pendingTags = new LinkedList<>();
        int backStackEntryCount = this.fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < backStackEntryCount; i++) {
            this.pendingTags.add(this.fragmentManager.getBackStackEntryAt(i).getName());
        }
        // Commands run in array order, and each one may change pendingTags before the next reads
        // it.
        for (Command command : commands) {
            this.executeCommand(command);
        }
    }

    public void executeCommand(Command navigationCommand) {
        if (navigationCommand instanceof Forward) {
            Forward forwardCommand = (Forward) navigationCommand;
            SupportAppScreen screen = (SupportAppScreen) forwardCommand.getScreen();
            Fragment fragment = this.resolveFragment(screen);
            // Reordering lets a later pop and replace run as one, without showing the screen under.
            FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction().setReorderingAllowed(true);
            fragmentTransaction.replace(this.containerId, fragment);
            if (fragment instanceof DialogFragment) {
                // Dialogs are shown directly instead of being put on the back stack
                if (!fragment.isAdded() && this.fragmentManager.findFragmentByTag("RatingDialog") == null) {
                    // A dialog that is already added, or any fragment still tagged "RatingDialog",
                    // stops the show, so no dialog opens over the rating dialog; pendingTags is
                    // not touched either way.
                    Handler handler = new Handler(this.activity.getMainLooper());
                    // Posting to the main looper defers the show to a later message instead of
                    // running it inside this command.
                    handler.post(new DialogShowRunnable(this, fragment, screen));
                }
            } else {
                // The screen key names the back stack entry; BackTo matches against this name, and
                // the next applyCommands reads it back.
                fragmentTransaction.addToBackStack(screen.getScreenKey()).commit();
                this.pendingTags.add(screen.getScreenKey());
            }
        } else if (navigationCommand instanceof Replace) {
            Replace replaceCommand = (Replace) navigationCommand;
            SupportAppScreen screen = (SupportAppScreen) replaceCommand.getScreen();
            Fragment fragment = this.resolveFragment(screen);
            // With at least one entry, the top is popped and the new screen is pushed under its
            // own key, so the depth stays the same: [A, B] with Replace C becomes [A, C].
            if (this.pendingTags.size() > 0) {
                this.fragmentManager.popBackStack();
                this.pendingTags.removeLast();
                FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction().setReorderingAllowed(true);
                fragmentTransaction.replace(this.containerId, fragment);
                fragmentTransaction.addToBackStack(screen.getScreenKey()).commit();
                this.pendingTags.add(screen.getScreenKey());
            } else {
                // With an empty stack, the container's root fragment is swapped without adding a
                // back stack entry, so pendingTags stays empty.
                FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();
                fragmentTransaction.replace(this.containerId, fragment).commit();
            }
        } else if (navigationCommand instanceof BackTo) {
            BackTo backCommand = (BackTo) navigationCommand;
            Screen screenKey = backCommand.getScreen();
            if (screenKey == null) {
                // With a null name every entry is popped and the root fragment shows.
                this.fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                this.pendingTags.clear();
            } else {
                String tag = screenKey.getScreenKey();
                // The copy drops every tag above the target but keeps the target itself: for [A,
                // B, C] with target A, index 0 and size 3 give two removals, leaving [A]. This
                // matches popBackStack(tag, 0), which pops down to A without popping A.
                int index = this.pendingTags.indexOf(tag);
                int size = this.pendingTags.size();
                if (index != -1) {
                    for (int i = 1; i < size - index; ++i) {
                        this.pendingTags.removeLast();
                    }
                    this.fragmentManager.popBackStack(tag, 0);
                } else {
                    // Unknown target: go back to the root
                    this.fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    this.pendingTags.clear();
                }
            }
        }
    }

    /**
     * Asks the screen for its fragment and throws with the screen key in the message when that is
     * null, so callers get a non-null fragment.
     */
    public Fragment resolveFragment(SupportAppScreen screen) {
        Fragment fragment;
        if ((fragment = screen.getFragment()) != null) {
            return fragment;
        }
        StringBuilder stringBuilder = new StringBuilder("Can't create a screen: ");
        stringBuilder.append(screen.getScreenKey());
        throw new RuntimeException(stringBuilder.toString());
    }
}
