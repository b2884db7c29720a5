package app.net;

import app.net.http.HttpCall;
import kotlin.jvm.functions.Function1;
import results.VoidResult;
import runtime.FunctionBase;

public final class CancellationHandler extends FunctionBase implements Function1 {
   public final HttpCall call;

   public CancellationHandler(HttpCall call) {
      super(1);
      this.call = call;
   }

   @Override
   public Object invoke(Object argument) {
      // The cause is never read; any invocation cancels the call, even with a null argument.
      Throwable cause = (Throwable)argument;
      this.call.cancel();
      return VoidResult.INSTANCE;
   }
}
