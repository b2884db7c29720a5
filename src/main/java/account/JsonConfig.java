package account;

import j4.l_2;

import s4.h0_2;

import y3.r_2;

public final class JsonConfig extends l_2 implements i4.l_2 {

    public static final JsonConfig INSTANCE = new JsonConfig();

    public JsonConfig() {
        super(1);
    }

    @Override
    public final Object r(Object receiver) {
        d5.d_2 builder = (d5.d_2) receiver;
        h0_2.f(builder, "$this$Json");
        // Only f and d are set here; other builder fields are left as they are.
        builder.f = true;
        builder.d = true;
        return r_2.a;
    }
}
