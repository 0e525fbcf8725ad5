package app.prefs;

import kotlinx.coroutines.flow.Flow;

/**
 * Provider of global premium access state.
 */
public interface PremiumFlowProvider {

    /**
     * In PreferencesStore this emits true while either premium flag is set.
     */
    Flow<Boolean> getPremiumFlow();
}
