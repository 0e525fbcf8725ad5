// Plainest stand-in for a library internal under the obfuscated name that the R8-merged
// app/exercise/task/DeferredAction names (not an app job; no served library has this name).
package pa;

import java.util.regex.Pattern;

/** Holds a pattern. */
public final class d_2 {
    public static final Pattern e = Pattern.compile(",");
}
