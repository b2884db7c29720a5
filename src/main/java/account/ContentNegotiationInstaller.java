package account;

import androidx.lifecycle.a0_2;

import j4.l_2;

import s4.h0_2;

import y3.r_2;

public final class ContentNegotiationInstaller extends l_2 implements i4.l_2 {

    public static final ContentNegotiationInstaller INSTANCE = new ContentNegotiationInstaller();

    public ContentNegotiationInstaller() {
        super(1);
    }

    @Override
    public final Object r(Object receiver) {
        v2.g_2.a_2 config = (v2.g_2.a_2) receiver;
        h0_2.f(config, "$this$install");
        // JsonConfig.INSTANCE goes into a0_2.f, and that result goes with config to h3.a_2.a.
        h3.a_2.a(config, a0_2.f(null, JsonConfig.INSTANCE, 1), null, 2);
        return r_2.a;
    }
}
