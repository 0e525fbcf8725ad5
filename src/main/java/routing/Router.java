package routing;

import app.navigation.screens.InnerScreenScreen;

import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/**
 * Turns screen requests into commands for the navigator holder. The first commit calls the
 * obfuscated router by x (backTo), y (navigateTo) and z (replaceScreen).
 */
public class Router {
    public final CommandReceiver commandReceiver = new CommandReceiver();

    public void navigateTo(Screen screen) {
        if (screen instanceof InnerScreenScreen) {
            newRootScreen(screen);
            return;
        }
        commandReceiver.executeCommands(new Forward(screen));
    }

    /**
     * The main screen is the root of the back stack: the splash, onboarding and the lessons' ends
     * open it with navigateTo or replaceScreen, and going back (backTo(null)) must land on it.
     */
    private void newRootScreen(Screen screen) {
        commandReceiver.executeCommands(new BackTo(null), new Replace(screen));
    }

    public void replaceScreen(Screen screen) {
        if (screen instanceof InnerScreenScreen) {
            newRootScreen(screen);
            return;
        }
        commandReceiver.executeCommands(new Replace(screen));
    }

    public void backTo(Screen screen) {
        commandReceiver.executeCommands(new BackTo(screen));
    }
}
