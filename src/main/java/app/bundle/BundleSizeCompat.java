/*
 * Static helpers that null-check the bundle and key, then store a Size or SizeF in the Bundle
 * under that key.
 */
package app.bundle;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;
import kotlin.jvm.internal.Intrinsics;

public final class BundleSizeCompat {

    /**
     * bundle and key go through Intrinsics.checkNotNullParameter first; size is stored unchecked.
     */
    public static final void putSize(Bundle bundle, String key, Size size) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSize(key, size);
    }

    /**
     * Same checks as putSize; sizeF is passed through unchecked.
     */
    public static final void putSizeF(Bundle bundle, String key, SizeF sizeF) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSizeF(key, sizeF);
    }
}
