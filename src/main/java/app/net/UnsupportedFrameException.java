package app.net;

import frames.SocketFrame;
import support.Checks;
import support.ConditionEditor;

public final class UnsupportedFrameException extends IllegalArgumentException implements ConditionEditor {
   public final SocketFrame frame;

   public UnsupportedFrameException(SocketFrame frame) {
      Checks.checkNotNullParameter(frame, "frame");
      super(Checks.concat("Unsupported frame type: ", frame));
      this.frame = frame;
   }

   @Override
   public Throwable createCopy() {
      // The copy wraps the same frame and takes this exception as its cause, keeping the original
      // stack trace reachable.
      IllegalArgumentException copy = new UnsupportedFrameException(this.frame);
      copy.initCause((Throwable)this);
      return copy;
   }
}
