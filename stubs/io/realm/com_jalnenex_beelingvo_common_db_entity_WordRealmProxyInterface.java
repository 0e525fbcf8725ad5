// Stand-in for the interface that Realm's annotation processor generates for the entity Word
// (in-memory Realm replacement): the accessors that the entity overrides.
package io.realm;

public interface com_jalnenex_beelingvo_common_db_entity_WordRealmProxyInterface {
    boolean realmGet$enabled();
    int realmGet$frequency();
    int realmGet$id();
    int realmGet$level();
    boolean realmGet$skipped();
    String realmGet$transcription();
    String realmGet$translation();
    String realmGet$writing();
}
