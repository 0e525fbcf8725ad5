/*
 * Names each kind by its Kotlin simple class name, which toString returns and hashCode hashes.
 * equals stays Object identity, so two separately built instances of one kind hash alike yet
 * compare unequal, and matching rests on the shared INSTANCE objects. Contextual and Enum are
 * declared directly here.
 */
package serialization.descriptors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;

public abstract class SerialKind {
    public static final class Contextual extends SerialKind {
        public static final Contextual INSTANCE = new Contextual();

        public Contextual() {
            super(null);
        }
    }

    public static final class Enum extends SerialKind {
        public static final Enum INSTANCE = new Enum();

        public Enum() {
            super(null);
        }
    }

    public SerialKind(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public int hashCode() {
        return toString().hashCode();
    }

    public String toString() {
        String name = ((ClassReference) Reflection.getOrCreateKotlinClass(getClass())).getSimpleName();
        // checkNotNull throws when the class has no simple name, as for an anonymous subclass.
        Intrinsics.checkNotNull(name);
        return name;
    }
}
