package serialization.descriptors;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import lc.Intrinsics;

import kotlin.reflect.KClass;

/**
 * Wraps another descriptor and delegates every query to it except the serial name. The serial name
 * is original.a() followed by kClass.b() in angle brackets; for example, "Item" and "Box" give
 * "Item<Box>".
 */
public final class ContextDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;

    public final KClass<?> kClass;

    public final String serialName;

    public ContextDescriptor(SerialDescriptor original, KClass<?> kClass) {
        this.original = original;
        this.kClass = kClass;
        this.serialName = original.a() + '<' + kClass.getSimpleName() + '>';
    }

    @Override
    public String a() {
        return this.serialName;
    }

    @Override
    public boolean c() {
        return this.original.c();
    }

    @Override
    public int d(String name) {
        return this.original.d(name);
    }

    @Override
    public SerialKind e() {
        return this.original.e();
    }

    public boolean equals(Object obj) {
        ContextDescriptor contextDescriptor = null;
        if (obj instanceof ContextDescriptor) {
            contextDescriptor = (ContextDescriptor) obj;
        }
        if (contextDescriptor == null) {
            return false;
        }
        // Equality looks only at original and kClass; serialName is not compared because it is
        // built from those two.
        return Intrinsics.a(this.original, contextDescriptor.original) && Intrinsics.a(contextDescriptor.kClass, this.kClass);
    }

    @Override
    public int f() {
        return this.original.f();
    }

    @Override
    public String g(int i) {
        return this.original.g(i);
    }

    @Override
    public List<Annotation> h(int i) {
        return this.original.h(i);
    }

    @Override
    public int hashCode() {
        // Computed as 31 * kClass hash + serialName hash, so the wrapped descriptor only
        // contributes through its a() name.
        return (this.kClass.hashCode() * 31) + this.serialName.hashCode();
    }

    @Override
    public SerialDescriptor i(int i) {
        return this.original.i(i);
    }

    @Override
    public boolean isInline() {
        return this.original.isInline();
    }

    public String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ')';
    }
}
