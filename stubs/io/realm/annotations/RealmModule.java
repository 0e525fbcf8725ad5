// Stand-in for io.realm.annotations.RealmModule (in-memory Realm replacement): names the classes a
// realm opened with the module may hold. Kept at run time because RealmConfiguration reads it.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface RealmModule {
    Class<?>[] classes() default {};
}
