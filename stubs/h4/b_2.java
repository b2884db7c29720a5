// Stand-in for kotlin.io.FilesKt (deleteRecursively) under its minified name.
package h4;

import java.io.File;

import kotlin.io.FilesKt;

public final class b_2 {
    private b_2() {
    }

    public static boolean O(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
