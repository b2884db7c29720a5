/*
 * An IllegalArgumentException that carries the websocket frame that could not be handled and names
 * that frame in its message.
 */
package app.net;

import io.ktor.websocket.Frame;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CopyableThrowable;
public final class UnsupportedFrameException extends IllegalArgumentException implements CopyableThrowable {
   public final Frame frame;

   public UnsupportedFrameException(Frame frame) {
      Intrinsics.checkNotNullParameter(frame, "frame");
      super(Intrinsics.stringPlus("Unsupported frame type: ", frame));
      this.frame = frame;
   }

   /**
    * The copy is built from the same frame and takes this exception as its cause.
    */
   @Override
   public Throwable createCopy() {
      IllegalArgumentException copy = new UnsupportedFrameException(this.frame);
      copy.initCause((Throwable)this);
      return copy;
   }
}
