/*
 * Empty final class that carries only a Compose stability annotation.
 */
package app.stability;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class StabilityMarker {
}
