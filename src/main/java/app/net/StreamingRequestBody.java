/*
 * A request body whose bytes come from a ByteReadChannel obtained lazily from a provider function.
 * Writing takes a channel, adapts it into a blocking input stream source, and copies all of it
 * into the sink. The reported length is the given content length, or -1 when none was given.
 */
package app.net;

import adapters.ChannelInputStream;

import app.net.http.DurationUtil;

import io.ktor.utils.io.ByteReadChannel;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import stream.BufferedOutputSink;
import stream.Deadline;
import stream.InputStreamSource;
import stream.OutputSink;
public final class StreamingRequestBody extends androidx.activity.result.d_2 {
   public final Long contentLength;
   public final Function0<ByteReadChannel> provider;

   public StreamingRequestBody(Long contentLength, Function0<? extends ByteReadChannel> provider) {
      this.contentLength = contentLength;
      this.provider = (Function0<ByteReadChannel>) provider;
   }

   @Override
   public void I0(OutputSink sink) {
      // The provider is invoked on every write, so each write reads from a newly obtained channel.
      ByteReadChannel channel = this.provider.invoke();
      Intrinsics.checkNotNullParameter(channel, "<this>");
      ChannelInputStream input = new ChannelInputStream(null, channel);
      InputStreamSource source = new InputStreamSource(input, new Deadline());
      // The source is always closed, with the failure attached when writing throws.
      try {
         ((BufferedOutputSink)sink).writeAll(source);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            CloseableKt.closeFinally(source, e);
         }
      }

      // Reached only when writing succeeds, so the source is closed with no failure attached.
      CloseableKt.closeFinally(source, null);
   }

   @Override
   public DurationUtil q0() {
      return null;
   }

   @Override
   public long p0() {
      Long length = this.contentLength;
      long result;
      // Example: a null length gives -1, and 1024L gives 1024.
      if (length == null) {
         result = -1L;
      } else {
         result = length;
      }

      return result;
   }
}
