// Stand-in for Cicerone 5's BackTo command (not served): Goes back to a screen, or to the root when the screen is null.
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

public final class BackTo implements Command {
    private final Screen screen;

    public BackTo(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
