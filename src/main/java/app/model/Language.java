/*
 * Holds a language as a non-null code and display-name pair with value equality. equals, hashCode
 * and toString read only these two strings.
 */
package app.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class Language {
    public final String code;
    public final String name;

    public Language(String code, String name) {
        // Null for either argument throws here, so equals and hashCode can dereference both fields
        // without checks.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Language)) {
            return false;
        }
        Language other = (Language) o;
        if (!Intrinsics.areEqual(code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as code hash times 31 plus name hash. A code hash of 3 and a
        // name hash of 5 give 93 + 5 = 98.
        int result = code.hashCode() * 31;
        return name.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("Language(code=").append(code).append(", name=").append(name).append(')')
                .toString();
    }
}
