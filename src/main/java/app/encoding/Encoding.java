/*
 * Value type naming an encoding by a required string. Two instances are equal exactly when their
 * names are equal, and for the name utf-8 toString prints Encoding{name="utf-8"}.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class Encoding {

    public final String name;

    public Encoding(@NonNull String name) {
        this.name = Objects.requireNonNull(name, "name is null");
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }

        String aV2 = this.name;
        String myV2 = ((Encoding) o).name;

        return (aV2.equals(myV2));
    }

    @Override
    public int hashCode() {
        // The XOR with 1000003 depends only on the name, so equal encodings always hash alike.
        return 1000003 ^ this.name.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder resB = new StringBuilder();

        resB.append("Encoding{name=\"");
        resB.append(this.name);
        resB.append("\"}");

        return resB.toString();
    }

}
