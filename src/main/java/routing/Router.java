package routing;

import app.navigation.screens.InnerScreenScreen;

/**
 * Turns screen requests into commands for the navigator holder. The first commit calls the
 * obfuscated router by x (backTo), y (navigateTo) and z (replaceScreen).
 */
public class Router {
    public final CommandReceiver commandReceiver = new CommandReceiver();

    public void navigateTo(he.e_2 screen) {
        if (screen instanceof InnerScreenScreen) {
            newRootScreen(screen);
            return;
        }
        commandReceiver.executeCommands(new je.c_2(screen));
    }

    /**
     * The main screen is the root of the back stack: the splash, onboarding and the lessons' ends
     * open it with navigateTo or replaceScreen, and going back (backTo(null)) must land on it.
     */
    private void newRootScreen(he.e_2 screen) {
        commandReceiver.executeCommands(new je.a_2(null), new je.d_2(screen));
    }

    public void replaceScreen(he.e_2 screen) {
        if (screen instanceof InnerScreenScreen) {
            newRootScreen(screen);
            return;
        }
        commandReceiver.executeCommands(new je.d_2(screen));
    }

    public void backTo(he.e_2 screen) {
        commandReceiver.executeCommands(new je.a_2(screen));
    }
}
