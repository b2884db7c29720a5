// Stand-in for io.ktor.client.plugins.HttpTimeout under its minified name; d is its plugin key.
package v2;

import io.ktor.client.plugins.HttpTimeout;

public final class z0_2 {
    public static final HttpTimeout.Plugin d = HttpTimeout.Plugin;

    private z0_2() {
    }
}
