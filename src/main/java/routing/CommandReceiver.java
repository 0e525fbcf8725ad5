package routing;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Command;

/**
 * Holds the navigator while the activity is in front; commands sent without one wait here until
 * it is set.
 */
public class CommandReceiver {
    private Navigator navigator;
    private final List<Command[]> pending = new ArrayList<>();

    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (this.navigator != null && !pending.isEmpty()) {
            navigator.applyCommands(pending.remove(0));
        }
    }

    public void removeNavigator() {
        this.navigator = null;
    }

    public void executeCommands(Command... commands) {
        if (navigator != null) {
            navigator.applyCommands(commands);
        } else {
            pending.add(commands);
        }
    }
}
