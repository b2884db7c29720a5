// Stand-in for kotlinx.serialization.internal.PluginHelperInterfacesKt under its minified name.
package c5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class w0_2 {
    public static final KSerializer<?>[] a = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private w0_2() {
    }
}
