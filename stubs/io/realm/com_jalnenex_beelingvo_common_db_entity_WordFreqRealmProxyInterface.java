// Stand-in for the interface that Realm's annotation processor generates for the entity WordFreq
// (in-memory Realm replacement): the accessors that the entity overrides.
package io.realm;

public interface com_jalnenex_beelingvo_common_db_entity_WordFreqRealmProxyInterface {
    int realmGet$frequency();
    String realmGet$word();
}
