/*
 * Mutable string set that starts with three permission names added by its instance initializer.
 */
package app.login;

import java.util.HashSet;

public final class PublishPermissionSet
        extends HashSet<String> {

    {
        add("ads_management");
        add("create_event");
        add("rsvp_event");
    }

}
