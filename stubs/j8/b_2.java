// Plainest stand-in for a library internal under the obfuscated name that the R8-merged
// app/exercise/task/DeferredAction names (not an app job; no served library has this name).
package j8;

/** Takes an item with its token. */
public class b_2 {
    public void a(String item, pa.c_2 token) {
    }
}
