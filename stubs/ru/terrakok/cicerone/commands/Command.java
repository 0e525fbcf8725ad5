// Stand-in for Cicerone 5's Command (not served): a navigation command handed from the router to
// the navigator.
package ru.terrakok.cicerone.commands;

public interface Command {
}
