package app.prefs;

import xc.d_2;

/**
 * Provider of global premium access state.
 */
public interface PremiumFlowProvider {

    /**
     * In PreferencesStore this emits true while either premium flag is set.
     */
    d_2<Boolean> getPremiumFlow();
}
