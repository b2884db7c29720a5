// Stand-in for io.ktor.client.HttpClientKt (HttpClient(engineFactory, block)) under its minified name.
package p2;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngineFactory;
import kotlin.jvm.functions.Function1;

public final class j_2 {
    private j_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static HttpClient a(HttpClientEngineFactory factory, Function1 block) {
        return HttpClientKt.HttpClient(factory, block);
    }
}
