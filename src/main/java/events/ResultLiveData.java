package events;

import androidx.lifecycle.MutableLiveData;

/** The lesson view models' stream of new cards: each value set is a card to add to the stack. */
public class ResultLiveData<T> extends MutableLiveData<T> {
}
