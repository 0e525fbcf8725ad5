package routing;

/**
 * Turns screen requests into commands for the navigator holder.
 */
public class Router {
    public final CommandReceiver commandReceiver = new CommandReceiver();

    public void navigateTo(he.e_2 screen) {
        commandReceiver.executeCommands(new je.c_2(screen));
    }

    public void replaceScreen(he.e_2 screen) {
        commandReceiver.executeCommands(new je.d_2(screen));
    }

    public void backTo(he.e_2 screen) {
        commandReceiver.executeCommands(new je.a_2(screen));
    }
}
