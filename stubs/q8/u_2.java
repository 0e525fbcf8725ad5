package q8;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an obfuscated class of the Google Analytics measurement library
 * (play-services-measurement, not on Maven Central), named as CoreHelper uses it; only the
 * members CoreHelper names.
 * A set of functions: the names it handles, and the call by name.
 */
public class u_2 {
    public final List<zzbl> a = new ArrayList<>();

    public o_2 a(String name, d3_2 scope, List<o_2> arguments) {
        throw new UnsupportedOperationException("stand-in: no function " + name);
    }
}
