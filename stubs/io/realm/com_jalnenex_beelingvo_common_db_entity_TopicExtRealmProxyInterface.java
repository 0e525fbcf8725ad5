// Stand-in for the interface that Realm's annotation processor generates for the entity Topic2
// (in-memory Realm replacement): the accessors that the entity overrides.
package io.realm;

public interface com_jalnenex_beelingvo_common_db_entity_TopicExtRealmProxyInterface {
    int realmGet$id();
    String realmGet$originalName();
    String realmGet$translatedName();
    boolean realmGet$selected();
    int realmGet$order();
    RealmList realmGet$words();
    void realmSet$id(int id);
    void realmSet$originalName(String originalName);
    void realmSet$translatedName(String translatedName);
    void realmSet$selected(boolean selected);
    void realmSet$order(int order);
    void realmSet$words(RealmList words);
}
