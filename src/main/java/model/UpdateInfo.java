package model;

import c5.h1_2;
import c5.n0_2;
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
 * Serializable update record with eleven required elements, including a nested Binary. Index order
 * 0 to 10 is shared by the descriptor, the decoder, the encoder and the seen-mask.
 */
@i_2
public final class UpdateInfo {
    public static final UpdateInfoCompanion Companion = new UpdateInfoCompanion(null);
    public final Binary binary;
    public final String build;
    public final String changelog;

    public final String directInstallUrl;

    /**
     * installUrl and installUrlSnake are separate elements keyed "installUrl" and "install_url",
     * and both are required.
     */
    public final String installUrl;

    public final String installUrlSnake;

    public final String name;

    public final String updateUrl;

    /**
     * Read and written as a long under the key "updated_at".
     */
    public final long updatedAt;

    public final String version;

    public final String versionShort;

    /**
     * Parameter order follows element indices 0 to 10, with the seen-mask first.
     */
    public UpdateInfo(int i, Binary binary, String str, String str2, String str3, String str4, String str5, String str6, String str7, long j, String str8, String str9) {
        // All eleven fields have to be present.
        if (2047 != (i & 2047)) {
            UpdateInfoSerializer updateInfoSerializer = UpdateInfoSerializer.INSTANCE;
            f_2.U(i, 2047, UpdateInfoSerializer.descriptor);
            throw null;
        }
        this.binary = binary;
        this.build = str;
        this.changelog = str2;
        this.directInstallUrl = str3;
        this.installUrl = str4;
        this.installUrlSnake = str5;
        this.name = str6;
        this.updateUrl = str7;
        this.updatedAt = j;
        this.version = str8;
        this.versionShort = str9;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo updateInfo = (UpdateInfo) obj;
        return h0_2.b(this.binary, updateInfo.binary) && h0_2.b(this.build, updateInfo.build) && h0_2.b(this.changelog, updateInfo.changelog) && h0_2.b(this.directInstallUrl, updateInfo.directInstallUrl) && h0_2.b(this.installUrl, updateInfo.installUrl) && h0_2.b(this.installUrlSnake, updateInfo.installUrlSnake) && h0_2.b(this.name, updateInfo.name) && h0_2.b(this.updateUrl, updateInfo.updateUrl) && this.updatedAt == updateInfo.updatedAt && h0_2.b(this.version, updateInfo.version) && h0_2.b(this.versionShort, updateInfo.versionShort);
    }

    @Override
    public int hashCode() {
        // updatedAt is folded to an int the way Long.hashCode does it, before the final multiply
        // by 31.
        return this.versionShort.hashCode() + h_2.a(this.version, (h_2.a(this.updateUrl, h_2.a(this.name, h_2.a(this.installUrlSnake, h_2.a(this.installUrl, h_2.a(this.directInstallUrl, h_2.a(this.changelog, h_2.a(this.build, this.binary.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31) + ((int) (this.updatedAt ^ (this.updatedAt >>> 32)))) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sbC = androidx.activity.result.a_2.c("UpdateInfo(binary=");
        sbC.append(this.binary);
        sbC.append(", build=");
        sbC.append(this.build);
        sbC.append(", changelog=");
        sbC.append(this.changelog);
        // From here, toString labels several fields by their serial names rather than their Java
        // names.
        sbC.append(", direct_install_url=");
        sbC.append(this.directInstallUrl);
        sbC.append(", installUrl=");
        sbC.append(this.installUrl);
        sbC.append(", install_url=");
        sbC.append(this.installUrlSnake);
        sbC.append(", name=");
        sbC.append(this.name);
        sbC.append(", update_url=");
        sbC.append(this.updateUrl);
        sbC.append(", updated_at=");
        sbC.append(this.updatedAt);
        sbC.append(", version=");
        sbC.append(this.version);
        sbC.append(", versionShort=");
        sbC.append(this.versionShort);
        sbC.append(')');
        return sbC.toString();
    }

    @i_2
    public static final class Binary {
        public static final BinaryCompanion Companion = new BinaryCompanion(null);
        /**
         * Stored under the serial name "fsize", not "size".
         */
        public final long size;

        public Binary(int i, long j) {
            // There is only one element, so the mask must contain bit 1.
            if (1 != (i & 1)) {
                BinarySerializer binarySerializer = BinarySerializer.INSTANCE;
                f_2.U(i, 1, BinarySerializer.descriptor);
                throw null;
            }
            this.size = j;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Binary) && this.size == ((Binary) obj).size;
        }

        @Override
        public int hashCode() {
            long j = this.size;
            // Same folding as Long.hashCode. For example, size 4294967297 has high and low words
            // both 1, so it hashes to 0.
            return (int) (j ^ (j >>> 32));
        }

        @Override
        public String toString() {
            StringBuilder sbC = androidx.activity.result.a_2.c("Binary(size=");
            sbC.append(this.size);
            sbC.append(')');
            return sbC.toString();
        }

        public static final class BinarySerializer implements x_2 {
            public static final BinarySerializer INSTANCE;
            public static final a5.e_2 descriptor;

            static {
                BinarySerializer binarySerializer = new BinarySerializer();
                INSTANCE = binarySerializer;
                v0_2 pluginGeneratedSerialDescriptor = new v0_2("example.tool.mycard.model.UpdateInfo.Binary", binarySerializer, 1);
                pluginGeneratedSerialDescriptor.m("fsize", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public c_2<?>[] e() {
                return new c_2[]{n0_2.a};
            }

            @Override
            public Object c(b5.c_2 decoder) {
                h0_2.f(decoder, "decoder");
                a5.e_2 desc = descriptor;
                b5.a_2 input = decoder.b_5(desc);
                long jR = 0;
                boolean z = true;
                int i = 0;
                // When input.X() is true, index 0 is read once and the mask is set to 1 directly.
                if (input.X()) {
                    jR = input.r(desc, 0);
                    i = 1;
                } else {
                    // The loop ends at -1, and any index other than 0 throws d_2. If the element
                    // never appears, the mask stays 0 and construction does not complete.
                    while (z) {
                        int iR = input.R(desc);
                        if (iR == -1) {
                            z = false;
                        } else {
                            if (iR != 0) {
                                throw new d_2(iR);
                            }
                            jR = input.r(desc, 0);
                            i |= 1;
                        }
                    }
                }
                input.d(desc);
                return new Binary(i, jR);
            }

            @Override
            public a5.e_2 a() {
                return descriptor;
            }

            @Override
            public void d(b5.d_2 encoder, Object obj) {
                Binary value = (Binary) obj;
                h0_2.f(encoder, "encoder");
                h0_2.f(value, "value");
                a5.e_2 desc = descriptor;
                b5.b_2 output = encoder.b(desc);
                h0_2.f(output, "output");
                h0_2.f(desc, "serialDesc");
                output.Y(desc, 0, value.size);
                output.d(desc);
            }

            @Override
            public c_2<?>[] b() {
                x_2.a_2.a(this);
                return w0_2.a;
            }
        }

        public static final class BinaryCompanion {
            public BinaryCompanion(f_2 marker) {
            }

            public BinaryCompanion() {
            }

            public final c_2<Binary> serializer() {
                return BinarySerializer.INSTANCE;
            }
        }
    }

    /**
     * Singleton whose descriptor is built in the static block before any decode or encode uses it.
     */
    public static final class UpdateInfoSerializer implements x_2 {
        public static final UpdateInfoSerializer INSTANCE;
        public static final a5.e_2 descriptor;

        static {
            UpdateInfoSerializer updateInfoSerializer = new UpdateInfoSerializer();
            INSTANCE = updateInfoSerializer;
            v0_2 pluginGeneratedSerialDescriptor = new v0_2("example.tool.mycard.model.UpdateInfo", updateInfoSerializer, 11);
            // These are the wire keys, in index order. Decode and encode address elements by these
            // positions.
            pluginGeneratedSerialDescriptor.m("binary", false);
            pluginGeneratedSerialDescriptor.m("build", false);
            pluginGeneratedSerialDescriptor.m("changelog", false);
            pluginGeneratedSerialDescriptor.m("direct_install_url", false);
            pluginGeneratedSerialDescriptor.m("installUrl", false);
            pluginGeneratedSerialDescriptor.m("install_url", false);
            pluginGeneratedSerialDescriptor.m("name", false);
            pluginGeneratedSerialDescriptor.m("update_url", false);
            pluginGeneratedSerialDescriptor.m("updated_at", false);
            pluginGeneratedSerialDescriptor.m("version", false);
            pluginGeneratedSerialDescriptor.m("versionShort", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public c_2<?>[] e() {
            h1_2 stringSerializer = h1_2.a;
            // Index 0 uses the nested Binary serializer, and index 8 (updatedAt, a long) uses
            // n0_2.a, as Binary's long size does. The rest use the string serializer.
            return new c_2[]{Binary.BinarySerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, n0_2.a, stringSerializer, stringSerializer};
        }

        @Override
        public Object c(b5.c_2 decoder) {
            h0_2.f(decoder, "decoder");
            a5.e_2 desc = descriptor;
            b5.a_2 input = decoder.b_5(desc);
            // Every index is read in order on this path, so the full mask 2047 is passed.
            if (input.X()) {
                Binary binary = (Binary) input.l(desc, 0, Binary.BinarySerializer.INSTANCE, null);
                String str = input.c0(desc, 1);
                String str2 = input.c0(desc, 2);
                String str3 = input.c0(desc, 3);
                String str4 = input.c0(desc, 4);
                String str5 = input.c0(desc, 5);
                String str6 = input.c0(desc, 6);
                String str7 = input.c0(desc, 7);
                long j = input.r(desc, 8);
                String str8 = input.c0(desc, 9);
                String versionShort = input.c0(desc, 10);
                input.d(desc);
                return new UpdateInfo(2047, binary, str, str2, str3, str4, str5, str6, str7, j, str8, versionShort);
            }
            // Fields stay null or 0 until they are read. The mask, not these defaults, decides
            // whether construction completes.
            int i = 0;
            boolean z = true;
            Binary binary2 = null;
            String str9 = null;
            String str10 = null;
            String str11 = null;
            String str12 = null;
            String str13 = null;
            String str14 = null;
            String str15 = null;
            long j2 = 0;
            String str17 = null;
            String str18 = null;
            while (z) {
                int iR = input.R(desc);
                switch (iR) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // Passes the current binary2, so a repeated index 0 hands the earlier
                        // value back to input.l.
                        binary2 = (Binary) input.l(desc, 0, Binary.BinarySerializer.INSTANCE, binary2);
                        i |= 1;
                        break;
                    case 1:
                        str9 = input.c0(desc, 1);
                        i |= 2;
                        break;
                    case 2:
                        str10 = input.c0(desc, 2);
                        i |= 4;
                        break;
                    case 3:
                        str11 = input.c0(desc, 3);
                        i |= 8;
                        break;
                    case 4:
                        str12 = input.c0(desc, 4);
                        i |= 16;
                        break;
                    case 5:
                        str13 = input.c0(desc, 5);
                        i |= 32;
                        break;
                    case 6:
                        str14 = input.c0(desc, 6);
                        i |= 64;
                        break;
                    case 7:
                        str15 = input.c0(desc, 7);
                        i |= 128;
                        break;
                    case 8:
                        j2 = input.r(desc, 8);
                        i |= 256;
                        break;
                    case 9:
                        str17 = input.c0(desc, 9);
                        i |= 512;
                        break;
                    case 10:
                        str18 = input.c0(desc, 10);
                        i |= 1024;
                        break;
                    // An unknown index throws d_2 instead of being skipped.
                    default:
                        throw new d_2(iR);
                }
            }
            input.d(desc);
            // The constructor rejects the result unless i reached 2047.
            return new UpdateInfo(i, binary2, str9, str10, str11, str12, str13, str14, str15, j2, str17, str18);
        }

        @Override
        public a5.e_2 a() {
            return descriptor;
        }

        @Override
        public void d(b5.d_2 encoder, Object obj) {
            UpdateInfo value = (UpdateInfo) obj;
            h0_2.f(encoder, "encoder");
            h0_2.f(value, "value");
            a5.e_2 desc = descriptor;
            b5.b_2 output = encoder.b(desc);
            h0_2.f(output, "output");
            h0_2.f(desc, "serialDesc");
            // Binary is written through its own serializer as a nested element. The other ten
            // follow in index order.
            output.i0(desc, 0, Binary.BinarySerializer.INSTANCE, value.binary);
            output.f0(desc, 1, value.build);
            output.f0(desc, 2, value.changelog);
            output.f0(desc, 3, value.directInstallUrl);
            output.f0(desc, 4, value.installUrl);
            output.f0(desc, 5, value.installUrlSnake);
            output.f0(desc, 6, value.name);
            output.f0(desc, 7, value.updateUrl);
            output.Y(desc, 8, value.updatedAt);
            output.f0(desc, 9, value.version);
            output.f0(desc, 10, value.versionShort);
            output.d(desc);
        }

        @Override
        public c_2<?>[] b() {
            x_2.a_2.a(this);
            return w0_2.a;
        }
    }

    public static final class UpdateInfoCompanion {
        public UpdateInfoCompanion(f_2 marker) {
        }

        public UpdateInfoCompanion() {
        }

        /**
         * Always returns the single shared UpdateInfoSerializer instance.
         */
        public final c_2<UpdateInfo> serializer() {
            return UpdateInfoSerializer.INSTANCE;
        }
    }
}
