/*
 * A no-argument function that opens a new channel from its request content on each call; the
 * content must be a ChannelContent, or the cast throws.
 */
package app.net;

import content.RequestContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class DeferredValue extends Lambda implements Function0 {
   public final RequestContent source;

   public DeferredValue(RequestContent source) {
      super(0);
      this.source = source;
   }

   @Override
   public Object invoke() {
      return ((RequestContent.ChannelContent)this.source).openChannel();
   }
}
