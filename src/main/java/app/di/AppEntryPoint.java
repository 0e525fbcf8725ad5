/*
 * Declares one method that fills the injected members of the given App instance.
 */
package app.di;

import com.brariro.beelingvo.App;

public interface AppEntryPoint {
    void inject(App app);
}
