// Plainest stand-in for a library internal under the obfuscated name that the R8-merged
// app/exercise/task/DeferredAction names (not an app job; no served library has this name).
package pa;

/** A token. */
public class c_2 {
}
