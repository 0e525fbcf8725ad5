package com.jalnenex.beelingvo.common.db.entity;

import io.realm.RealmObject;

/**
 * Listed in WordSetRealmModule, the schema of the bundled word set; nothing in the app reads or
 * writes it.
 */
public class User extends RealmObject {
}
