/*
 * Entry point the fragment component is cast to when HiltFragmentHost injects a
 * BookReaderFragment.
 */
package app.reader;

public interface PopupInjector {
    
    void injectPopup(BookReaderFragment popup);
}
