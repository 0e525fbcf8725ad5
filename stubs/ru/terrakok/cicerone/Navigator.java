// Stand-in for Cicerone 5's Navigator (not served): applies a batch of navigation commands (the
// app's FragmentNavigator).
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommands(Command[] commands);
}
