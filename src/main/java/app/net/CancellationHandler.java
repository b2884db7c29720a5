/*
 * A one-argument function that cancels the held OkHttp call whenever it is invoked. Its argument
 * is cast to Throwable but not otherwise used, and it returns Unit.
 */
package app.net;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.Call;
public final class CancellationHandler extends Lambda implements Function1 {
   public final Call call;

   public CancellationHandler(Call call) {
      super(1);
      this.call = call;
   }

   @Override
   public Object invoke(Object argument) {
      Throwable cause = (Throwable)argument;
      this.call.cancel();
      return Unit.INSTANCE;
   }
}
