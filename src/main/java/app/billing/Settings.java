package app.billing;

/**
 * Stored purchase state: the Play premium flag, the web premium flag and the web purchase
 * reference (uuid). PreferencesStore implements it.
 */
public interface Settings {

    void setPremiumWeb(boolean premium);

    void setPremiumAccess(boolean hasPremium);

    void setPurchaseUuid(String uuid);

    String getPurchaseUuid();
}
