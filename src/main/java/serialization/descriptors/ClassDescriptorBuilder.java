/*
 * Collects the elements of a class descriptor in parallel lists, so index i in elementNames,
 * elementDescriptors, elementAnnotations and elementOptional all describe the same element, in the
 * order they were registered. addElement is the only writer shown. It checks the name against
 * elementNameSet before touching any list, so a rejected call leaves every list unchanged and
 * still aligned.
 */
package serialization.descriptors;

import kotlin.collections.CollectionsKt;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class ClassDescriptorBuilder {
    /**
     * Class-level annotations, starting as Kotlin's read-only empty list; being non-final, it is
     * replaced as a whole rather than appended to.
     */
    public List<? extends Annotation> annotations = CollectionsKt.emptyList();
    public final List<String> elementNames = new ArrayList<>();
    /**
     * Read only by the duplicate check in addElement, and it holds the same names as elementNames.
     */
    public final Set<String> elementNameSet = new HashSet<>();
    public final List<SerialDescriptor> elementDescriptors = new ArrayList<>();
    public final List<List<Annotation>> elementAnnotations = new ArrayList<>();
    public final List<Boolean> elementOptional = new ArrayList<>();


    /**
     * Takes the builder explicitly plus a mask of defaulted arguments: mask 12 (4 | 8) registers
     * the element with empty annotations and optional false whatever values were passed, while
     * mask 0 uses both as given.
     */
    public static void addElement(
            ClassDescriptorBuilder classDescriptorBuilder, String elementName, SerialDescriptor descriptor,
            List annotation, boolean elementOptional, int mask) {
        // Bit 4 selects the default (empty) annotations, bit 8 the default optional flag.
        if ((mask & 4) != 0) {
            annotation = CollectionsKt.emptyList();
        }
        if ((mask & 8) != 0) {
            elementOptional = false;
        }
        // The null checks run after the mask substitution, so a null annotations argument passes
        // when the mask includes 4.
        Intrinsics.checkNotNullParameter(elementName, "elementName");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(annotation, "annotations");
        // Set.add returns false for a name already present, so a duplicate throws before any of
        // the four lists is changed.
        if (!classDescriptorBuilder.elementNameSet.add(elementName)) {
            String message = "Element with name '" + elementName + "' is already registered";
            throw new IllegalArgumentException(message);
        }
        // One successful call appends exactly one entry to each list, which keeps them
        // index-aligned.
        classDescriptorBuilder.elementNames.add(elementName);
        classDescriptorBuilder.elementDescriptors.add(descriptor);
        classDescriptorBuilder.elementAnnotations.add(annotation);
        classDescriptorBuilder.elementOptional.add(elementOptional);
    }

    /**
     * Starts with no elements and empty class annotations.
     */
    public ClassDescriptorBuilder(String name) {}
}
