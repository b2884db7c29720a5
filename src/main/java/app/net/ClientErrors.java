/*
 * Holds a shared close reason using the internal-error code for client-side failures.
 */
package app.net;

import io.ktor.websocket.CloseReason;

public final class ClientErrors {
   public static final CloseReason CLIENT_FAILURE = new CloseReason(CloseReason.Codes.INTERNAL_ERROR, "Client failure");
}
