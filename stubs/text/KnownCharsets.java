// Stand-in for kotlin.text.Charsets under an invented name.
package text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class KnownCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private KnownCharsets() {
    }
}
