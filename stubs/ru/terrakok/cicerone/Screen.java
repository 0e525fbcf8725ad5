// Stand-in for Cicerone 5's Screen (ru.terrakok.cicerone, not served by Maven Central): a
// navigation screen; its key is the class name unless a screen gives its own.
package ru.terrakok.cicerone;

public abstract class Screen {
    public String getScreenKey() {
        return getClass().getName();
    }
}
