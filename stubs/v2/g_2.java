// Stand-in for io.ktor.client.plugins.contentnegotiation.ContentNegotiation under its minified
// name; b is its plugin key.
package v2;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;

public final class g_2 {
    public static final ContentNegotiation.Plugin b = ContentNegotiation.Plugin;

    private g_2() {
    }
}
