package routing;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the navigator while the activity is in front; commands sent without one wait here until
 * it is set.
 */
public class CommandReceiver {
    private he.b_2 navigator;
    private final List<je.b_2[]> pending = new ArrayList<>();

    public void setNavigator(he.b_2 navigator) {
        this.navigator = navigator;
        while (this.navigator != null && !pending.isEmpty()) {
            navigator.a(pending.remove(0));
        }
    }

    public void removeNavigator() {
        this.navigator = null;
    }

    public void executeCommands(je.b_2... commands) {
        if (navigator != null) {
            navigator.a(commands);
        } else {
            pending.add(commands);
        }
    }
}
