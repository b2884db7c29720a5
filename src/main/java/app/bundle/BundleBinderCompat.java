package app.bundle;

import android.os.Bundle;
import android.os.IBinder;

import s4.h0_2;

public final class BundleBinderCompat {

    /**
     * bundle and key go through h0_2.f first; binder is stored as given.
     */
    public static final void putBinder(Bundle bundle, String key, IBinder binder) {
        h0_2.f(bundle, "bundle");
        h0_2.f(key, "key");
        bundle.putBinder(key, binder);
    }
}
