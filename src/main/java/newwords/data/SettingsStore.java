/*
 * Declares setters for auto-play, sound and a token string, plus a token getter.
 */
package newwords.data;

public interface SettingsStore {

    void setAutoPlay(boolean enabled);

    void setToken(String token);

    String getToken();

    void setSoundEnabled(boolean enabled);
}
