/*
 * Holds an address, password and port that kotlinx.serialization reads and writes through a nested
 * serializer as elements 0, 1 and 2. Decoding collects the values plus a bit mask of which
 * elements arrived (1, 2 and 4) and hands both to the constructor, which throws unless the mask is
 * 7. Encoding writes the three elements in index order. The companion's serializer() returns the
 * single serializer instance, whose static descriptor is shared by every method.
 */
package model;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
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
public final class MatchResult {
    public static final MatchResultCompanion Companion = new MatchResultCompanion(null);
    public final String address;
    public final String password;
    public final int port;

    /**
     * seen is a bit mask of decoded elements: bit 1 for address, bit 2 for password, bit 4 for
     * port. For example, input with only address and port gives seen = 5, and 5 & 7 = 5 fails the
     * check.
     */
    public MatchResult(int seen, String address, String password, int port) {
        // Every one of the three fields has to be present.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, MatchResultSerializer.descriptor);
            throw null;
        }
        this.address = address;
        this.password = password;
        this.port = port;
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
        if (!Intrinsics.areEqual(this.address, matchResult.address)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, matchResult.password) && this.port == matchResult.port;
    }

    @Override
    public int hashCode() {
        // Folds address, then password, then port with a multiplier of 31; for address "a" (hash
        // 97), password "b" (hash 98) and port 80 it gives (98 + 97 * 31) * 31 + 80 = 96335.
        return (this.password.hashCode() + this.address.hashCode() * 31) * 31 + this.port;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MatchResult(address=");
        builder.append(this.address);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(", port=");
        builder.append(this.port);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Stateless serializer reached through INSTANCE; its descriptor is built once in the static
     * block and is also what the constructor's missing-field error reports.
     */
    public static final class MatchResultSerializer implements GeneratedSerializer {
        public static final MatchResultSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            MatchResultSerializer matchResultSerializer = new MatchResultSerializer();
            INSTANCE = matchResultSerializer;
            // The three addElement calls fix the element indices 0, 1 and 2 that deserialize,
            // serialize and childSerializers all rely on; false marks none of them optional, which
            // matches the required mask of 7.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("model.MatchResult", matchResultSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("address", false);
            pluginGeneratedSerialDescriptor.addElement("password", false);
            pluginGeneratedSerialDescriptor.addElement("port", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element, in index order: two strings, then the int port.
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            String address;
            String password;
            int port;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            String decodedAddress = null;
            // When input.decodeSequentially() is true, all three elements are read by index in
            // order and the mask is set to 7 directly.
            if (input.decodeSequentially()) {
                address = input.decodeStringElement(desc, 0);
                password = input.decodeStringElement(desc, 1);
                port = input.decodeIntElement(desc, 2);
                seen = 7;
            } else {
                boolean reading = true;
                // port starts at 0 and the string slots at null, so any element absent from the
                // input keeps that default and leaves its bit in the mask at zero.
                port = 0;
                int mask = 0;
                String decodedPassword = null;
                while (reading) {
                    // Otherwise elements arrive in any order until -1 is returned. Each one sets
                    // its own bit, and any other index throws UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedAddress = input.decodeStringElement(desc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        decodedPassword = input.decodeStringElement(desc, 1);
                        mask |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        port = input.decodeIntElement(desc, 2);
                        mask |= 4;
                    }
                }
                // A missing element reaches the constructor as null or 0 together with its cleared
                // bit, and the mask check there rejects it.
                address = decodedAddress;
                password = decodedPassword;
                seen = mask;
            }
            // endStructure runs before construction, so a missing-field error is raised only after
            // the whole structure has been read.
            input.endStructure(desc);
            return new MatchResult(seen, address, password, port);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            MatchResult value = (MatchResult) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Always writes all three elements by index, which gives the decoder everything it
            // needs to reach a mask of 7.
            output.encodeStringElement(desc, 0, value.address);
            output.encodeStringElement(desc, 1, value.password);
            output.encodeIntElement(desc, 2, value.port);
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // MatchResult has no type parameters, so the result is the empty serializer array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class MatchResultCompanion {
        public MatchResultCompanion(DefaultConstructorMarker marker) {
        }

        public MatchResultCompanion() {
        }

        /**
         * Returns the shared serializer instance rather than creating a new one.
         */
        public final KSerializer<MatchResult> serializer() {
            return MatchResultSerializer.INSTANCE;
        }
    }
}
