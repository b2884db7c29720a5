/*
 * A two-argument function that copies one header name and value onto the held OkHttp request
 * builder's header list.
 */
package app.net;

import io.ktor.http.HttpHeaders;
import okhttp3.Headers;
import okhttp3.Request;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class HeaderAppender extends Lambda implements Function2 {
   public final Request.Builder headersBuilder;

   public HeaderAppender(Request.Builder headersBuilder) {
      super(2);
      this.headersBuilder = headersBuilder;
   }

   @Override
   public Object invoke(Object first, Object second) {
      String key = (String)first;
      String value = (String)second;
      // Both arguments must be non-null Strings; a null throws before anything is copied.
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(value, "value");
      HttpHeaders marker = HttpHeaders.INSTANCE;
      // Every header except Content-Length is copied onto the request.
      if (!Intrinsics.areEqual(key, "Content-Length")) {
         // The key comparison above is exact and case-sensitive.
         Request.Builder builder = this.headersBuilder;
         Objects.requireNonNull(builder);
         Headers.Builder headers = builder.headers;
         Objects.requireNonNull(headers);
         Headers.Companion checker = Headers.Companion;
         // OkHttp's name and value checks run before adding, so an invalid header throws instead
         // of being stored. add appends rather than replaces, so a key passed twice yields two
         // entries.
         checker.checkName(key);
         checker.checkValue(value, key);
         headers.add(key, value);
      }

      // The result is always Unit, whether or not the header was copied.
      return Unit.INSTANCE;
   }
}
