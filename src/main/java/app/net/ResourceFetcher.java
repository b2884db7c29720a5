/*
 * A no-argument function that launches a writer coroutine in GlobalScope. It uses the stored
 * coroutine context and a FetchTask built from the request content, and returns the channel of the
 * resulting job.
 */
package app.net;

import channels.ChannelJob;
import content.RequestContent;
import coroutines.ChannelWriters;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.GlobalScope;
public final class ResourceFetcher extends Lambda implements Function0 {
   public final RequestContent client;
   public final CoroutineContext resource;

   public ResourceFetcher(CoroutineContext resource, RequestContent client) {
      super(0);
      this.resource = resource;
      this.client = client;
   }

   @Override
   public Object invoke() {
      // Each invocation launches a new writer and returns that writer's own channel.
      return ((ChannelJob)ChannelWriters.launchWriter(GlobalScope.INSTANCE, this.resource, false, new FetchTask(this.client, null), 2)).channel;
   }
}
