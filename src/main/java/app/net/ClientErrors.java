package app.net;

import frames.CloseInfo;

public final class ClientErrors {
   /**
    * One shared close reason with code INTERNAL_ERROR, reused for any client-side failure.
    */
   public static final CloseInfo CLIENT_FAILURE = new CloseInfo(CloseInfo.Code.INTERNAL_ERROR, "Client failure");
}
