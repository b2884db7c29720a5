package app.net;

import channels.ChannelJob;
import content.RequestContent;
import context.ExecutionContext;
import coroutines.ChannelWriters;
import kotlin.jvm.functions.Function0;
import runtime.FunctionBase;
import support.Scopes;

public final class ResourceFetcher extends FunctionBase implements Function0 {
   public final RequestContent client;
   public final ExecutionContext resource;

   public ResourceFetcher(ExecutionContext resource, RequestContent client) {
      super(0);
      this.resource = resource;
      this.client = client;
   }

   @Override
   public Object invoke() {
      // Every invocation launches a new writer running FetchTask in the default scope with
      // resource as its context, and returns that writer's channel.
      return ((ChannelJob)ChannelWriters.launchWriter(Scopes.DEFAULT, this.resource, false, new FetchTask(this.client, null), 2)).channel;
   }
}
