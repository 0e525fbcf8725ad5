/*
 * Pairs a descriptor with a KClass so one structure can carry a separate identity per class. Two
 * wrappers are equal only when both the wrapped descriptor and kClass are equal, and the hash
 * combines kClass with the derived serial name. Equal wrappers therefore hash alike as long as
 * equal wrapped descriptors report the same serial name.
 */
package serialization.descriptors;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

/**
 * Wraps another descriptor and delegates every query to it except the serial name. The serial name
 * is original.getSerialName() followed by kClass.getSimpleName() in angle brackets; for example, "Item" and "Box" give
 * "Item<Box>".
 */
public final class ContextDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;

    public final KClass<?> kClass;

    /**
     * Fixed at construction; getSerialName and hashCode both read this stored value rather than
     * asking original again.
     */
    public final String serialName;

    public ContextDescriptor(SerialDescriptor original, KClass<?> kClass) {
        this.original = original;
        this.kClass = kClass;
        // KClass.getSimpleName returns null for anonymous classes, and concatenation then embeds
        // the text null, giving for example Item<null>.
        this.serialName = original.getSerialName() + '<' + kClass.getSimpleName() + '>';
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public boolean isNullable() {
        return this.original.isNullable();
    }

    @Override
    public int getElementIndex(String name) {
        return this.original.getElementIndex(name);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialKind getKind() {
        return this.original.getKind();
    }

    /**
     * Any object that is not a ContextDescriptor, null included, yields false; serialName is not
     * compared because it is built from original and kClass.
     */
    public boolean equals(Object obj) {
        ContextDescriptor contextDescriptor = null;
        if (obj instanceof ContextDescriptor) {
            contextDescriptor = (ContextDescriptor) obj;
        }
        if (contextDescriptor == null) {
            return false;
        }
        return Intrinsics.areEqual(this.original, contextDescriptor.original) && Intrinsics.areEqual(contextDescriptor.kClass, this.kClass);
    }

    @Override
    public int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public String getElementName(int i) {
        return this.original.getElementName(i);
    }

    @Override
    public List<Annotation> getElementAnnotations(int i) {
        return this.original.getElementAnnotations(i);
    }

    @Override
    public int hashCode() {
        // Computed as 31 * kClass hash + serialName hash, so the wrapped descriptor only
        // contributes through its serial name.
        return (this.kClass.hashCode() * 31) + this.serialName.hashCode();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int i) {
        return this.original.getElementDescriptor(i);
    }

    @Override
    public boolean isElementOptional(int i) {
        return this.original.isElementOptional(i);
    }

    @Override
    public boolean isInline() {
        return this.original.isInline();
    }

    /**
     * Prints kClass and the wrapped descriptor's own toString, not the derived serial name.
     */
    public String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ')';
    }
}
