/*
 * Adds the Open and Sealed kinds to the SerialKind hierarchy, each with a shared INSTANCE; the
 * marker argument is ignored and each constructor passes null up to SerialKind.
 */
package serialization.descriptors;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PolymorphicKind extends SerialKind {
    public static final class Open extends PolymorphicKind {
        public static final Open INSTANCE = new Open();

        public Open() {
            super(null);
        }
    }

    public static final class Sealed extends PolymorphicKind {
        public static final Sealed INSTANCE = new Sealed();

        public Sealed() {
            super(null);
        }
    }

    public PolymorphicKind(DefaultConstructorMarker defaultConstructorMarker) {
        super(null);
    }
}
