/*
 * Immutable value pairing a name with an enabled flag; equality, hash and text all use both
 * fields, so two instances built from the same name and flag are interchangeable as map keys or
 * set members.
 */
package app.gate;


import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {
    public final String name;
    public final boolean enabled;

    public GateKeeper(final String name, final boolean enabled) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof GateKeeper) {
                GateKeeper gateKeeper = (GateKeeper) other;
                if (Intrinsics.areEqual(this.name, gateKeeper.name) && this.enabled == gateKeeper.enabled) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public int hashCode() {
        String name = this.name;
        int nameHash = 0;
        if (name != null) {
            nameHash = name.hashCode();
        }

        int enabledHash = this.enabled ? 1 : 0;
        // Both fields are folded with a multiplier of 31. For name "a" (hash 97) and enabled true,
        // this gives 97 * 31 + 1 = 3008.
        int result = nameHash * 31 + enabledHash;
        return result;
    }

    @Override
    public String toString() {
        // The flag is printed under the label value, for example GateKeeper(name=a, value=true).
        return new StringBuilder("GateKeeper(name=").append(this.name).append(", value=").append(this.enabled).append(")").toString();
    }
}
