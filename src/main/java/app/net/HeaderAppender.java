package app.net;

import app.net.http.CurrentSelection;
import app.net.http.HttpRequest;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import markers.Marker;

import results.VoidResult;

import runtime.FunctionBase;

import support.Checks;

public final class HeaderAppender extends FunctionBase implements Function2 {
   public final HttpRequest.Builder headersBuilder;

   public HeaderAppender(HttpRequest.Builder headersBuilder) {
      // Takes two arguments, a header key and value, both non-null Strings.
      super(2);
      this.headersBuilder = headersBuilder;
   }

   @Override
   public Object invoke(Object first, Object second) {
      String key = (String)first;
      String value = (String)second;
      Checks.checkNotNullParameter(key, "key");
      Checks.checkNotNullParameter(value, "value");
      Marker marker = Marker.INSTANCE;
      // Every header except Content-Length is copied onto the request.
      if (!Checks.areEqual(key, "Content-Length")) {
         HttpRequest.Builder builder = this.headersBuilder;
         Objects.requireNonNull(builder);
         CurrentSelection.Builder headers = builder.headers;
         Objects.requireNonNull(headers);
         CurrentSelection.Checker checker = CurrentSelection.CHECKER;
         // Name and value are checked before adding, so an invalid header throws here and nothing
         // is added.
         checker.checkName(key);
         checker.checkValue(value, key);
         headers.add(key, value);
      }

      // The result is always VoidResult, whether or not the header was copied.
      return VoidResult.INSTANCE;
   }
}
