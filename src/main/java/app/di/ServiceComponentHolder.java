package app.di;

import app.reader.BookReaderViewModel;

/**
 * Holds one component reference, set in the constructor and never reassigned.
 */
public class ServiceComponentHolder implements BookReaderViewModel.ReaderCallbacks {
    public final TopicsFilterFragment.Component component;

    public ServiceComponentHolder(TopicsFilterFragment.Component component) {
        this.component = component;
    }
}
