/*
 * Defines one PrimitiveKind subclass per primitive type, nine in all, each exposing a shared
 * INSTANCE. Because SerialKind hashes the simple class name, toString and hashCode give names such
 * as Int or String.
 */
package serialization.descriptors;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Within this class the nested names Boolean, Byte, Char, Double, Float, Int, Long, Short and
 * String hide the java.lang types of the same names, so code added here that needs
 * java.lang.String must write it fully qualified.
 */
public abstract class PrimitiveKind extends SerialKind {
    public static final class Boolean extends PrimitiveKind {
        public static final Boolean INSTANCE = new Boolean();

        public Boolean() {
            super(null);
        }
    }

    public static final class Byte extends PrimitiveKind {
        public static final Byte INSTANCE = new Byte();

        public Byte() {
            super(null);
        }
    }


    public static final class Char extends PrimitiveKind {
        public static final Char INSTANCE = new Char();

        public Char() {
            super(null);
        }
    }

    public static final class Double extends PrimitiveKind {
        public static final Double INSTANCE = new Double();

        public Double() {
            super(null);
        }
    }

    public static final class Float extends PrimitiveKind {
        public static final Float INSTANCE = new Float();

        public Float() {
            super(null);
        }
    }


    public static final class Int extends PrimitiveKind {
        public static final Int INSTANCE = new Int();

        public Int() {
            super(null);
        }
    }

    public static final class Long extends PrimitiveKind {
        public static final Long INSTANCE = new Long();

        public Long() {
            super(null);
        }
    }

    public static final class Short extends PrimitiveKind {
        public static final Short INSTANCE = new Short();

        public Short() {
            super(null);
        }
    }

    /**
     * INSTANCE here is typed PrimitiveKind.String, not java.lang.String.
     */
    public static final class String extends PrimitiveKind {
        public static final String INSTANCE = new String();

        public String() {
            super(null);
        }
    }

    public PrimitiveKind(DefaultConstructorMarker defaultConstructorMarker) {
        super(null);
    }
}
