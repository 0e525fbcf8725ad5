package app.di;

import app.presentation.description.BookDescriptionViewModel;

/**
 * Holds one component reference, set in the constructor and never reassigned.
 */
public class ComponentHolder implements BookDescriptionViewModel.Navigation {
    public final TopicsFilterFragment.Component component;

    public ComponentHolder(TopicsFilterFragment.Component component) {
        this.component = component;
    }
}
