package app.ui;

import app.exercise.ui.TaskAdapter;

/** A lesson screen that shows its cards through a TaskAdapter. */
public interface TaskAdapterProvider {
    TaskAdapter getTaskAdapter();
}
