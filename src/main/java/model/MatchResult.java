package model;

import c5.e0_2;
import c5.h1_2;
import c5.v0_2;
import c5.w0_2;
import c5.x_2;

import j4.f_2;
import j4.h_2;

import s4.h0_2;

import app.serialization2.c_2;
import app.serialization2.d_2;
import app.serialization2.i_2;

/**
 * Serializable address, password and port triple. Field order 0 to 2 is shared by the descriptor,
 * the decoder, the encoder and the seen-mask.
 */
@i_2
public final class MatchResult {
    public static final MatchResultCompanion Companion = new MatchResultCompanion(null);
    public final String address;
    public final String password;
    public final int port;

    public MatchResult(int i, String str, String str2, int i2) {
        // Every one of the three fields has to be present.
        if (7 != (i & 7)) {
            MatchResultSerializer matchResultSerializer = MatchResultSerializer.INSTANCE;
            f_2.U(i, 7, MatchResultSerializer.descriptor);
            throw null;
        }
        this.address = str;
        this.password = str2;
        this.port = i2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchResult)) {
            return false;
        }
        MatchResult matchResult = (MatchResult) obj;
        if (!h0_2.b(this.address, matchResult.address)) {
            return false;
        }
        return h0_2.b(this.password, matchResult.password) && this.port == matchResult.port;
    }

    @Override
    public int hashCode() {
        return h_2.a(this.password, this.address.hashCode() * 31, 31) + this.port;
    }

    @Override
    public String toString() {
        StringBuilder sbC = androidx.activity.result.a_2.c("MatchResult(address=");
        sbC.append(this.address);
        sbC.append(", password=");
        sbC.append(this.password);
        sbC.append(", port=");
        sbC.append(this.port);
        sbC.append(')');
        return sbC.toString();
    }

    public static final class MatchResultSerializer implements x_2 {
        public static final MatchResultSerializer INSTANCE;
        public static final a5.e_2 descriptor;

        static {
            MatchResultSerializer matchResultSerializer = new MatchResultSerializer();
            INSTANCE = matchResultSerializer;
            // The serial names below are the wire keys. Renaming one breaks reading data written
            // under the old name.
            v0_2 pluginGeneratedSerialDescriptor = new v0_2("example.tool.mycard.model.MatchResult", matchResultSerializer, 3);
            pluginGeneratedSerialDescriptor.m("address", false);
            pluginGeneratedSerialDescriptor.m("password", false);
            pluginGeneratedSerialDescriptor.m("port", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public c_2<?>[] e() {
            h1_2 stringSerializer = h1_2.a;
            // This order must match the element indices: two strings, then the int for port.
            return new c_2[]{stringSerializer, stringSerializer, e0_2.a};
        }

        @Override
        public Object c(b5.c_2 decoder) {
            String string;
            String string2;
            int i;
            int i2;
            h0_2.f(decoder, "decoder");
            a5.e_2 desc = descriptor;
            b5.a_2 input = decoder.b_5(desc);
            String string3 = null;
            // When input.X() is true, all three elements are read by index in order and the mask
            // is set to 7 directly.
            if (input.X()) {
                string = input.c0(desc, 0);
                string2 = input.c0(desc, 1);
                i = input.h0(desc, 2);
                i2 = 7;
            } else {
                boolean z = true;
                i = 0;
                int i3 = 0;
                String string4 = null;
                while (z) {
                    // Otherwise elements arrive in any order until -1 is returned. Each one sets
                    // its own bit, and any other index throws d_2.
                    int iR = input.R(desc);
                    if (iR == -1) {
                        z = false;
                    } else if (iR == 0) {
                        string3 = input.c0(desc, 0);
                        i3 |= 1;
                    } else if (iR == 1) {
                        string4 = input.c0(desc, 1);
                        i3 |= 2;
                    } else {
                        if (iR != 2) {
                            throw new d_2(iR);
                        }
                        i = input.h0(desc, 2);
                        i3 |= 4;
                    }
                }
                string = string3;
                string2 = string4;
                i2 = i3;
            }
            input.d(desc);
            // The collected mask goes to the constructor, which requires all three bits.
            return new MatchResult(i2, string, string2, i);
        }

        @Override
        public a5.e_2 a() {
            return descriptor;
        }

        @Override
        public void d(b5.d_2 encoder, Object obj) {
            MatchResult value = (MatchResult) obj;
            h0_2.f(encoder, "encoder");
            h0_2.f(value, "value");
            a5.e_2 desc = descriptor;
            b5.b_2 output = encoder.b(desc);
            h0_2.f(output, "output");
            h0_2.f(desc, "serialDesc");
            // Written in index order 0, 1, 2 to match the descriptor.
            output.f0(desc, 0, value.address);
            output.f0(desc, 1, value.password);
            output.G(desc, 2, value.port);
            output.d(desc);
        }

        @Override
        public c_2<?>[] b() {
            x_2.a_2.a(this);
            return w0_2.a;
        }
    }

    public static final class MatchResultCompanion {
        public MatchResultCompanion(f_2 marker) {
        }

        public MatchResultCompanion() {
        }

        /**
         * Always returns the single shared MatchResultSerializer instance.
         */
        public final c_2<MatchResult> serializer() {
            return MatchResultSerializer.INSTANCE;
        }
    }
}
