/*
 * Declares the structure kinds Class, List2, Map2 and Object, each with a shared INSTANCE and a
 * constructor that passes null to the marker-taking super constructor. Their inherited toString
 * yields these simple names, for example List2 rather than List.
 */
package serialization.descriptors;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StructureKind extends SerialKind {
    public static final class Class extends StructureKind {
        public static final Class INSTANCE = new Class();

        public Class() {
            super(null);
        }
    }

    public static final class List2 extends StructureKind {
        public static final List2 INSTANCE = new List2();

        public List2() {
            super(null);
        }
    }

    public static final class Map2 extends StructureKind {
        public static final Map2 INSTANCE = new Map2();

        public Map2() {
            super(null);
        }
    }

    /**
     * The nested name Object hides java.lang.Object inside StructureKind, so INSTANCE is typed
     * StructureKind.Object.
     */
    public static final class Object extends StructureKind {
        public static final Object INSTANCE = new Object();

        public Object() {
            super(null);
        }
    }

    public StructureKind(DefaultConstructorMarker defaultConstructorMarker) {
        super(null);
    }
}
