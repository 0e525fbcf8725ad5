/*
 * Declares no members of its own, so implementing it only takes on the Logger contract.
 */
package serialization.api;

import app.markers.Logger;

public interface Serializer extends Logger {


}
