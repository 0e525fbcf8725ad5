/*
 * Callback contract for receiving a SettingsFragment to bind against.
 */
package settings;

public interface SettingsFragmentListener {

    void bindSettings(SettingsFragment fragment);
}
