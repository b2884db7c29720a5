// The app's own helper, under the minified name that the tree gives it: closes a ktor client
// when its dialog's view goes.
package h5;

import java.io.Closeable;
import java.io.IOException;

public final class c_2 {
    private c_2() {
    }

    public static void d(Closeable client) {
        try {
            client.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
