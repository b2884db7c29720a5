/*
 * Pairs a token string with a nested User and serializes both through UserInfoSerializer. That
 * serializer hands element 1 to User.UserSerializer, so the user is written and read as a nested
 * structure. Both elements are required: deserialize records each one it reads as a bit, and the
 * constructor throws MissingFieldException unless the mask holds 0b11. Companion.serializer()
 * returns the shared serializer instance.
 */
package model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class UserInfo {
    public static final Companion Companion = new Companion(null);

    public final String token;
    public final User user;

    /**
     * The descriptor has two required elements, token at index 0 and user at index 1. The index in
     * each encode and decode call must match this order and the bits 0b01 and 0b10.
     */
    public static final class UserInfoSerializer implements GeneratedSerializer {
        public static final UserInfoSerializer INSTANCE = new UserInfoSerializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("model.UserInfo", INSTANCE, 2);
            serialDescriptor.addElement("token", false);
            serialDescriptor.addElement("user", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            UserInfo userInfo = (UserInfo) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(userInfo, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, userInfo.token);
            // The nested user goes through User.UserSerializer, which opens and closes its own
            // structure inside this one.
            output.encodeSerializableElement(descriptor, 1, User.UserSerializer.INSTANCE, userInfo.user);
            output.endStructure(descriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            int flag = 0;
            String token = null; // must be a nullable assignable type to hold default value,
            // i, e. null
            Object user = null;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // In sequential mode both elements are read once, in order, so both bits are set
            // together.
            if (compositeDecoder.decodeSequentially()) {
                token = compositeDecoder.decodeStringElement(descriptor, 0);
                user = compositeDecoder.decodeSerializableElement(descriptor, 1, User.UserSerializer.INSTANCE, null);
                flag = 0b11;
            } else {
                boolean decodeMore = true;
                while (decodeMore) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 ends the loop. A repeated user element passes the earlier User as the
                        // previous value, and the new decode replaces it.
                        case -1:
                            decodeMore = false;
                            break;
                        case 0:
                            token = compositeDecoder.decodeStringElement(descriptor, 0);
                            flag = flag | 0b01;
                            break;
                        case 1:
                            user = compositeDecoder.decodeSerializableElement(descriptor, 1, User.UserSerializer.INSTANCE, user);
                            flag = flag | 0b10;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }

                }
            }
            compositeDecoder.endStructure(descriptor);
            // The casts restore the element types; a mask missing either bit makes the constructor
            // throw.
            return new UserInfo(flag, (String) token, (User) user);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[]{
                    StringSerializer.INSTANCE,
                    User.UserSerializer.INSTANCE
            };
        }
    }

    /**
     * @see UserInfo.Companion#serializer()
     */
    @SuppressWarnings("ConstantConditions")
    public UserInfo(int flag, String token, User user) {
        // Both bits must be set. For example, flag 0b01 (token read, user not read) fails the test
        // and throws.
        if ((flag & 0b11) != 0b11) {
            PluginExceptionsKt.throwMissingFieldException(flag, 0b11, UserInfoSerializer.descriptor);
            throw null;
        }
        this.token = token;
        this.user = user;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserInfo)) return false;
        UserInfo userInfo = (UserInfo) other;
        if (!Intrinsics.areEqual(this.token, userInfo.token)) return false;
        if (!Intrinsics.areEqual(this.user, userInfo.user)) return false;
        return true;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public int hashCode() {
        // Combines the token and user hashes with the 31 multiplier; the user part comes from
        // User.hashCode.
        int result = this.token.hashCode();
        result = result * 31 + this.user.hashCode();
        return result;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public String toString() {
        // The user part is the full User.toString text.
        return "UserInfo(token=" + this.token + ", user=" + this.user + ')';
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Returns the shared serializer; callers pass it to a format to encode or decode a
         * UserInfo.
         */
        public final KSerializer<UserInfo> serializer() {
            return UserInfoSerializer.INSTANCE;
        }
    }
}
