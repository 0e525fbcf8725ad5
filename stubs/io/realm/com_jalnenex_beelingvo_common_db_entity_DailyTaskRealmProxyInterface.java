// Stand-in for the interface that Realm's annotation processor generates for the entity DailyTask
// (in-memory Realm replacement): the accessors that the entity overrides.
package io.realm;

public interface com_jalnenex_beelingvo_common_db_entity_DailyTaskRealmProxyInterface {
    String realmGet$id();
    String realmGet$typeName();
    RealmList realmGet$words();
    boolean realmGet$isFinished();
    boolean realmGet$hasRefresh();
    int realmGet$correct();
    int realmGet$mistake();
    int realmGet$skipped();
    void realmSet$id(String id);
    void realmSet$typeName(String typeName);
    void realmSet$words(RealmList words);
    void realmSet$isFinished(boolean isFinished);
    void realmSet$hasRefresh(boolean hasRefresh);
    void realmSet$correct(int correct);
    void realmSet$mistake(int mistake);
    void realmSet$skipped(int skipped);
}
