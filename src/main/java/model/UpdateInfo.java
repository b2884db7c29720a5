/*
 * Models an update description with ten scalar fields and one nested Binary object holding a long
 * size, all read and written through kotlinx.serialization. Each serializer keeps a static
 * descriptor whose element order defines the indices that deserialize, serialize and
 * childSerializers use. Several serial names differ from the Java field names, such as
 * direct_install_url for directInstallUrl and install_url for installUrlSnake. Decoding fills
 * locals and a bit mask with one bit per element index, then passes the mask to the constructor,
 * which throws a missing-field error unless every bit is set. Element 0 goes through Binary's own
 * serializer, so Binary is read as a nested structure with its own mask check.
 */
package model;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

@Serializable
public final class UpdateInfo {
    /**
     * Exposes serializer() for callers that need the UpdateInfo serializer.
     */
    public static final UpdateInfoCompanion Companion = new UpdateInfoCompanion(null);
    /**
     * Decoded at index 0 through BinarySerializer, so it carries its own required-size check.
     */
    public final Binary binary;
    public final String build;
    public final String changelog;

    /**
     * Serialized as direct_install_url at index 3, bit 8.
     */
    public final String directInstallUrl;

    /**
     * Keeps the camel-case serial name installUrl (index 4, bit 16), while installUrlSnake below
     * uses install_url; both are required and independent of each other.
     */
    public final String installUrl;

    /**
     * Serialized as install_url at index 5, bit 32.
     */
    public final String installUrlSnake;

    public final String name;

    /**
     * Serialized as update_url at index 7, bit 128.
     */
    public final String updateUrl;

    /**
     * Serialized as updated_at at index 8, bit 256, through the long element calls rather than the
     * string ones.
     */
    public final long updatedAt;

    public final String version;

    public final String versionShort;

    /**
     * Bits follow element indices, bit 1 << i for index i, so eleven elements need 2047, which is
     * eleven ones in binary. Input lacking only versionShort gives seen = 1023, and 1023 & 2047 =
     * 1023 fails the check.
     */
    public UpdateInfo(int seen, Binary binary, String build, String changelog, String directInstallUrl, String installUrl, String installUrlSnake, String name, String updateUrl, long updatedAt, String version, String versionShort) {
        // All eleven fields have to be present.
        if (2047 != (seen & 2047)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2047, UpdateInfoSerializer.descriptor);
            throw null;
        }
        this.binary = binary;
        this.build = build;
        this.changelog = changelog;
        this.directInstallUrl = directInstallUrl;
        this.installUrl = installUrl;
        this.installUrlSnake = installUrlSnake;
        this.name = name;
        this.updateUrl = updateUrl;
        this.updatedAt = updatedAt;
        this.version = version;
        this.versionShort = versionShort;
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
        // Compares all eleven fields in declaration order. updatedAt uses ==, the references use
        // Intrinsics.areEqual, and binary falls through to Binary.equals, which compares only
        // size.
        return Intrinsics.areEqual(this.binary, updateInfo.binary) && Intrinsics.areEqual(this.build, updateInfo.build) && Intrinsics.areEqual(this.changelog, updateInfo.changelog) && Intrinsics.areEqual(this.directInstallUrl, updateInfo.directInstallUrl) && Intrinsics.areEqual(this.installUrl, updateInfo.installUrl) && Intrinsics.areEqual(this.installUrlSnake, updateInfo.installUrlSnake) && Intrinsics.areEqual(this.name, updateInfo.name) && Intrinsics.areEqual(this.updateUrl, updateInfo.updateUrl) && this.updatedAt == updateInfo.updatedAt && Intrinsics.areEqual(this.version, updateInfo.version) && Intrinsics.areEqual(this.versionShort, updateInfo.versionShort);
    }

    @Override
    public int hashCode() {
        // Starts from binary's hash and folds each later field in with a multiplier of 31, in
        // declaration order.
        int result = this.binary.hashCode();
        result = result * 31 + this.build.hashCode();
        result = result * 31 + this.changelog.hashCode();
        result = result * 31 + this.directInstallUrl.hashCode();
        result = result * 31 + this.installUrl.hashCode();
        result = result * 31 + this.installUrlSnake.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.updateUrl.hashCode();
        // Mixes the high 32 bits into the low ones before the int cast; for updatedAt = 2^32 + 5
        // this is (2^32 + 5) ^ 1 = 2^32 + 4, which casts to 4.
        result = result * 31 + ((int) (this.updatedAt ^ (this.updatedAt >>> 32)));
        result = result * 31 + this.version.hashCode();
        return result * 31 + this.versionShort.hashCode();
    }

    @Override
    public String toString() {
        // Labels follow the serial names, so directInstallUrl, installUrlSnake, updateUrl and
        // updatedAt print as direct_install_url, install_url, update_url and updated_at.
        StringBuilder builder = new StringBuilder("UpdateInfo(binary=");
        builder.append(this.binary);
        builder.append(", build=");
        builder.append(this.build);
        builder.append(", changelog=");
        builder.append(this.changelog);
        builder.append(", direct_install_url=");
        builder.append(this.directInstallUrl);
        builder.append(", installUrl=");
        builder.append(this.installUrl);
        builder.append(", install_url=");
        builder.append(this.installUrlSnake);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", update_url=");
        builder.append(this.updateUrl);
        builder.append(", updated_at=");
        builder.append(this.updatedAt);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", versionShort=");
        builder.append(this.versionShort);
        builder.append(')');
        return builder.toString();
    }

    @Serializable
    public static final class Binary {
        public static final BinaryCompanion Companion = new BinaryCompanion(null);
        public final long size;

        /**
         * seen must have bit 1 set; Binary's deserializer leaves it at 0 when fsize never arrives,
         * so that case lands here and throws.
         */
        public Binary(int seen, long size) {
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, BinarySerializer.descriptor);
                throw null;
            }
            this.size = size;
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
            long size = this.size;
            // Same high-word fold that UpdateInfo uses for updatedAt, so size = 2^32 + 5 also
            // hashes to 4.
            return (int) (size ^ (size >>> 32));
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Binary(size=");
            builder.append(this.size);
            builder.append(')');
            return builder.toString();
        }

        /**
         * Stateless singleton reached through INSTANCE; UpdateInfoSerializer uses it for element 0
         * when both decoding and encoding.
         */
        public static final class BinarySerializer implements GeneratedSerializer {
            public static final BinarySerializer INSTANCE;
            public static final SerialDescriptor descriptor;

            static {
                BinarySerializer binarySerializer = new BinarySerializer();
                INSTANCE = binarySerializer;
                // Serial name model.UpdateInfo.Binary with one element, fsize, at index 0; false
                // marks it not optional.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("model.UpdateInfo.Binary", binarySerializer, 1);
                pluginGeneratedSerialDescriptor.addElement("fsize", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{LongSerializer.INSTANCE};
            }

            @Override
            public Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                // size defaults to 0, which is passed on only together with a zero mask and so is
                // rejected by the constructor.
                long size = 0;
                boolean reading = true;
                int seen = 0;
                // When input.decodeSequentially() is true, index 0 is read once and the mask is set
                // to 1 directly.
                if (input.decodeSequentially()) {
                    size = input.decodeLongElement(desc, 0);
                    seen = 1;
                } else {
                    // The loop ends at -1, and any index other than 0 throws
                    // UnknownFieldException. If the element never appears, the mask stays 0 and
                    // construction does not complete.
                    while (reading) {
                        // Same index protocol as UpdateInfo's deserializer: -1 ends the loop.
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            reading = false;
                        } else {
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            // A repeated index 0 overwrites size, so the last value read wins, and
                            // the bit is simply set again.
                            size = input.decodeLongElement(desc, 0);
                            seen |= 1;
                        }
                    }
                }
                // The structure is closed before the constructor checks the mask.
                input.endStructure(desc);
                return new Binary(seen, size);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                Binary value = (Binary) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(desc, "serialDesc");
                // Writes fsize every time, so an encoded Binary always decodes with bit 1 set.
                output.encodeLongElement(desc, 0, value.size);
                output.endStructure(desc);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public static final class BinaryCompanion {
            public BinaryCompanion(DefaultConstructorMarker marker) {
            }

            public BinaryCompanion() {
            }

            public final KSerializer<Binary> serializer() {
                // Returns the shared Binary serializer instance.
                return BinarySerializer.INSTANCE;
            }
        }
    }

    /**
     * Stateless singleton serializer for UpdateInfo; its descriptor defines the index order every
     * method below uses and is also reported in the constructor's missing-field error.
     */
    public static final class UpdateInfoSerializer implements GeneratedSerializer {
        public static final UpdateInfoSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            UpdateInfoSerializer updateInfoSerializer = new UpdateInfoSerializer();
            INSTANCE = updateInfoSerializer;
            // Elements are added in index order 0 to 10; none is optional, which is why the
            // constructor demands every bit of 2047.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("model.UpdateInfo", updateInfoSerializer, 11);
            pluginGeneratedSerialDescriptor.addElement("binary", false);
            pluginGeneratedSerialDescriptor.addElement("build", false);
            pluginGeneratedSerialDescriptor.addElement("changelog", false);
            pluginGeneratedSerialDescriptor.addElement("direct_install_url", false);
            pluginGeneratedSerialDescriptor.addElement("installUrl", false);
            pluginGeneratedSerialDescriptor.addElement("install_url", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("update_url", false);
            pluginGeneratedSerialDescriptor.addElement("updated_at", false);
            pluginGeneratedSerialDescriptor.addElement("version", false);
            pluginGeneratedSerialDescriptor.addElement("versionShort", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 0 uses the nested Binary serializer, and index 8 (updatedAt, a long) uses
            // LongSerializer, as Binary's long size does. The rest use the string serializer.
            return new KSerializer[]{Binary.BinarySerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Sequential path: reads the eleven elements by index in order, closes the structure
            // itself and returns with the full mask 2047; binary gets null as its previous value
            // because none exists yet.
            if (input.decodeSequentially()) {
                Binary binary = (Binary) input.decodeSerializableElement(desc, 0, Binary.BinarySerializer.INSTANCE, null);
                String build = input.decodeStringElement(desc, 1);
                String changelog = input.decodeStringElement(desc, 2);
                String directInstallUrl = input.decodeStringElement(desc, 3);
                String installUrl = input.decodeStringElement(desc, 4);
                String installUrlSnake = input.decodeStringElement(desc, 5);
                String name = input.decodeStringElement(desc, 6);
                String updateUrl = input.decodeStringElement(desc, 7);
                long updatedAt = input.decodeLongElement(desc, 8);
                String version = input.decodeStringElement(desc, 9);
                String versionShort = input.decodeStringElement(desc, 10);
                input.endStructure(desc);
                return new UpdateInfo(2047, binary, build, changelog, directInstallUrl, installUrl, installUrlSnake, name, updateUrl, updatedAt, version, versionShort);
            }
            // Non-sequential path: each slot starts at null or 0, and each index read sets bit 1
            // << index in seen; for example, index 7 sets 128.
            int seen = 0;
            boolean reading = true;
            Binary binary = null;
            String build = null;
            String changelog = null;
            String directInstallUrl = null;
            String installUrl = null;
            String installUrlSnake = null;
            String name = null;
            String updateUrl = null;
            long updatedAt = 0;
            String version = null;
            String versionShort = null;
            while (reading) {
                // decodeElementIndex returns -1 once the input holds no more elements for this
                // structure, which ends the loop.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Passes the current binary, so a repeated index 0 hands the earlier
                        // value back to decodeSerializableElement.
                        binary = (Binary) input.decodeSerializableElement(desc, 0, Binary.BinarySerializer.INSTANCE, binary);
                        seen |= 1;
                        break;
                    case 1:
                        // As with every string case, a repeated index overwrites the earlier value
                        // and sets the same bit again.
                        build = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        changelog = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        directInstallUrl = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        installUrl = input.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        installUrlSnake = input.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        name = input.decodeStringElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        updateUrl = input.decodeStringElement(desc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        // updatedAt is the one element read with decodeLongElement; its default 0
                        // is kept only if index 8 never arrives, and then bit 256 stays clear.
                        updatedAt = input.decodeLongElement(desc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        version = input.decodeStringElement(desc, 9);
                        seen |= 512;
                        break;
                    case 10:
                        // Index 10 sets the highest bit, 1024; with bits 1 through 512 also set,
                        // seen totals 2047.
                        versionShort = input.decodeStringElement(desc, 10);
                        seen |= 1024;
                        break;
                    // An unknown index throws UnknownFieldException instead of being skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before the mask is checked, in the same order as the sequential
            // path.
            input.endStructure(desc);
            // The constructor rejects the result unless seen reached 2047.
            return new UpdateInfo(seen, binary, build, changelog, directInstallUrl, installUrl, installUrlSnake, name, updateUrl, updatedAt, version, versionShort);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            UpdateInfo value = (UpdateInfo) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // binary is written through BinarySerializer as a nested structure, the same
            // serializer deserialize uses for index 0.
            output.encodeSerializableElement(desc, 0, Binary.BinarySerializer.INSTANCE, value.binary);
            // The remaining ten elements follow in index order, with updatedAt written as a long
            // at index 8; all eleven are always written.
            output.encodeStringElement(desc, 1, value.build);
            output.encodeStringElement(desc, 2, value.changelog);
            output.encodeStringElement(desc, 3, value.directInstallUrl);
            output.encodeStringElement(desc, 4, value.installUrl);
            output.encodeStringElement(desc, 5, value.installUrlSnake);
            output.encodeStringElement(desc, 6, value.name);
            output.encodeStringElement(desc, 7, value.updateUrl);
            output.encodeLongElement(desc, 8, value.updatedAt);
            output.encodeStringElement(desc, 9, value.version);
            output.encodeStringElement(desc, 10, value.versionShort);
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // UpdateInfo has no type parameters, so the empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class UpdateInfoCompanion {
        public UpdateInfoCompanion(DefaultConstructorMarker marker) {
        }

        public UpdateInfoCompanion() {
        }

        /**
         * Returns the shared INSTANCE rather than building a new serializer.
         */
        public final KSerializer<UpdateInfo> serializer() {
            return UpdateInfoSerializer.INSTANCE;
        }
    }
}
