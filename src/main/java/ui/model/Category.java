/*
 * Immutable value naming a category, with its equality, hash and text all derived from the name
 * alone.
 */
package ui.model;


import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class Category {
    public final String name;

    public Category(final String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }


    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Category)) {
            return false;
        } else {
            Category category = (Category) other;
            // Names are compared by content, so two separately built categories with the same name
            // are equal.
            if (!Intrinsics.areEqual(this.name, category.name)) {
                return false;
            } else {
                return true;
            }
        }
    }


    @Override
    public int hashCode() {
        // Delegating to the name gives equal categories, which have equal names, the same hash.
        return this.name.hashCode();
    }


    @Override
    public String toString() {
        // A category named Fiction prints as Category(name=Fiction).
        return new StringBuilder("Category(name=").append(this.name).append(')').toString();
    }
}
