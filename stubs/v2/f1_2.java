// Stand-in for io.ktor.client.plugins.DefaultResponseValidationKt under its minified name.
package v2;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultResponseValidationKt;

public final class f1_2 {
    private f1_2() {
    }

    public static void a(HttpClientConfig<?> config) {
        DefaultResponseValidationKt.addDefaultResponseValidation(config);
    }
}
