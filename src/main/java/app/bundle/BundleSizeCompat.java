package app.bundle;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import s4.h0_2;

public final class BundleSizeCompat {

    /**
     * bundle and key go through h0_2.f first; size is stored unchecked.
     */
    public static final void putSize(Bundle bundle, String key, Size size) {
        h0_2.f(bundle, "bundle");
        h0_2.f(key, "key");
        bundle.putSize(key, size);
    }

    /**
     * Same checks as putSize; sizeF is stored as given.
     */
    public static final void putSizeF(Bundle bundle, String key, SizeF sizeF) {
        h0_2.f(bundle, "bundle");
        h0_2.f(key, "key");
        bundle.putSizeF(key, sizeF);
    }
}
