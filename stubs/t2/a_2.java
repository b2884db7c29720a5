// Stand-in for the ktor engine factory io.ktor.client.engine.android.Android under its minified
// name; a is its instance.
package t2;

import io.ktor.client.engine.android.Android;

public final class a_2 {
    public static final Android a = Android.INSTANCE;

    private a_2() {
    }
}
