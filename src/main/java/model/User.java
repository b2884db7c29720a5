/*
 * Holds one user record and converts it to and from any kotlinx.serialization format through the
 * nested UserSerializer. The serializer's static descriptor fixes fourteen element names and their
 * indices. deserialize reads elements either in one fixed pass or by reported index, records each
 * element it reads as a bit in an int, and hands that mask to the bit-checking constructor. The
 * constructor rejects a missing required element and sets every unread optional one to null.
 * serialize walks the same indices, always writing the required elements and skipping a null
 * optional one unless the encoder asks for defaults.
 */
package model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Marks the class for kotlinx.serialization; the serializer paired with it is the nested
 * UserSerializer, reached through Companion.serializer().
 */
@Serializable
public final class User {

    /**
     * Single shared Companion; the null fills the marker parameter, which that constructor
     * ignores.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Fields are public and final and are set only by the bit-checking constructor. The seven from
     * required elements (active, admin, avatar, createdAt, email, id and username) come from
     * values that had to be present; the other seven may be null.
     */
    public final boolean active;
    public final boolean admin;
    public final String avatar;
    public final String createdAt;
    public final String email;
    public final int id;
    public final String ipAddress;
    public final String locale;
    public final String name;
    public final String passwordHash;
    public final String registrationIpAddress;
    public final String salt;
    public final String updatedAt;
    public final String username;

    /**
     * @see Companion#serializer()
     */
    @SuppressWarnings("ConstantConditions")
    public User(int seen, boolean active, boolean admin, String avatar, String createdAt, String email, int id, String ipAddress, String locale, String name, String passwordHash, String registrationIpAddress, String salt, String updatedAt, String username) {
        // seen holds one bit per element index, set when that element was decoded. 0x203F is bits
        // 0–5 and 13: active, admin, avatar, created_at, email, id and username. These are exactly
        // the elements registered as non-optional in the descriptor, and if any of their bits is
        // clear the object is not built.
        if (0x203F != (seen & 0x203F)) {
            // throwMissingFieldException is given the seen mask, the required mask and the
            // descriptor, so the error can report which required elements are absent; it throws
            // rather than returning.
            PluginExceptionsKt.throwMissingFieldException(seen, 0x203F, UserSerializer.descriptor);
            // Never reached, because the call above throws. The throw ends this path for Java's
            // definite-assignment rules, so the final fields need no value here.
            throw null;
        }
        this.active = active;
        this.admin = admin;
        this.avatar = avatar;
        this.createdAt = createdAt;
        this.email = email;
        this.id = id;
        // Optional elements 6 to 12 each test their own bit, 0x40 (1 << 6) through 0x1000 (1 <<
        // 12). A clear bit stores null whatever argument was passed. Example: seen = 0x207F keeps
        // ipAddress and sets locale through updatedAt to null.
        if ((0x40 & seen) == 0) {
            this.ipAddress = null;
        } else {
            this.ipAddress = ipAddress;
        }
        if ((0x80 & seen) == 0) {
            this.locale = null;
        } else {
            this.locale = locale;
        }
        if ((0x100 & seen) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((0x200 & seen) == 0) {
            this.passwordHash = null;
        } else {
            this.passwordHash = passwordHash;
        }
        if ((0x400 & seen) == 0) {
            this.registrationIpAddress = null;
        } else {
            this.registrationIpAddress = registrationIpAddress;
        }
        if ((0x800 & seen) == 0) {
            this.salt = null;
        } else {
            this.salt = salt;
        }
        if ((0x1000 & seen) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        // username is element 13 and required, so its bit 0x2000 was already checked by the guard
        // at the top.
        this.username = username;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean equals(Object other) {
        // Compares every field, required and optional, in descriptor order. Intrinsics.areEqual
        // treats two nulls as equal and otherwise calls equals, so optional fields that are both
        // null match.
        if (this == other) return true;
        if (!(other instanceof User)) return false;
        User user = (User) other;
        if (this.active != user.active) return false;
        if (this.admin != user.admin) return false;
        if (!Intrinsics.areEqual(this.avatar, user.avatar)) return false;
        if (!Intrinsics.areEqual(this.createdAt, user.createdAt)) return false;
        if (!Intrinsics.areEqual(this.email, user.email)) return false;
        if (this.id != user.id) return false;
        if (!Intrinsics.areEqual(this.ipAddress, user.ipAddress)) return false;
        if (!Intrinsics.areEqual(this.locale, user.locale)) return false;
        if (!Intrinsics.areEqual(this.name, user.name)) return false;
        if (!Intrinsics.areEqual(this.passwordHash, user.passwordHash)) return false;
        if (!Intrinsics.areEqual(this.registrationIpAddress, user.registrationIpAddress)) return false;
        if (!Intrinsics.areEqual(this.salt, user.salt)) return false;
        if (!Intrinsics.areEqual(this.updatedAt, user.updatedAt)) return false;
        if (!Intrinsics.areEqual(this.username, user.username)) return false;
        return true;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same fields that equals compares, so equal
        // users hash alike. Booleans count as 1 or 0: active = true and admin = false give 1 * 31
        // + 0 = 31 after the second step.
        int result = this.active ? 1 : 0;
        result = result * 31 + (this.admin ? 1 : 0);
        result = result * 31 + this.avatar.hashCode();
        result = result * 31 + this.createdAt.hashCode();
        result = result * 31 + this.email.hashCode();
        // id is added as its plain int value; any overflow wraps, as Java int arithmetic does.
        result = result * 31 + this.id;
        // Optional fields add 0 when null, so a user missing an element and one holding null for
        // it hash the same.
        result = result * 31 + (this.ipAddress == null ? 0 : this.ipAddress.hashCode());
        result = result * 31 + (this.locale == null ? 0 : this.locale.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.passwordHash == null ? 0 : this.passwordHash.hashCode());
        result = result * 31 + (this.registrationIpAddress == null ? 0 : this.registrationIpAddress.hashCode());
        result = result * 31 + (this.salt == null ? 0 : this.salt.hashCode());
        result = result * 31 + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
        result = result * 31 + this.username.hashCode();
        return result;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public String toString() {
        // Labels use the serial names from the descriptor (created_at, ip_address and so on)
        // rather than the Java field names. Every field is printed, and nulls appear as the text
        // null.
        return "User(active=" + this.active +
                ", admin=" + this.admin +
                ", avatar=" + this.avatar +
                ", created_at=" + this.createdAt +
                ", email=" + this.email +
                ", id=" + this.id +
                ", ip_address=" + this.ipAddress +
                ", locale=" + this.locale +
                ", name=" + this.name +
                ", password_hash=" + this.passwordHash +
                ", registration_ip_address=" + this.registrationIpAddress +
                ", salt=" + this.salt +
                ", updated_at=" + this.updatedAt +
                ", username=" + this.username +
                ')';
    }

    /**
     * Entry point for callers: serializer() returns the one shared UserSerializer.
     */
    public static final class Companion {
        /**
         * The marker argument is ignored; it only gives this constructor a signature distinct from
         * the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<User> serializer() {
            return UserSerializer.INSTANCE;
        }
    }

    /**
     * Converts a User to and from the element sequence that descriptor defines. The index passed
     * with each element must match the order in which the elements are added below, the bit used
     * in the User constructor and the position in childSerializers.
     */
    public static final class UserSerializer implements GeneratedSerializer {
        public static final UserSerializer INSTANCE = new UserSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // Declares fourteen elements under the serial name model.User. The second addElement
            // argument marks an element optional, and only indices 6 to 12 are optional: 0x3FFF
            // minus the required mask 0x203F is 0x1FC0, bits 6 to 12.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("model.User", INSTANCE, 14);
            serialDescriptor.addElement("active", false);
            serialDescriptor.addElement("admin", false);
            serialDescriptor.addElement("avatar", false);
            serialDescriptor.addElement("created_at", false);
            serialDescriptor.addElement("email", false);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("ip_address", true);
            serialDescriptor.addElement("locale", true);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("password_hash", true);
            serialDescriptor.addElement("registration_ip_address", true);
            serialDescriptor.addElement("salt", true);
            serialDescriptor.addElement("updated_at", true);
            // username is added last, so it is index 13 even though it is required.
            serialDescriptor.addElement("username", false);
            descriptor = serialDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // beginStructure opens the object. endStructure below must be called with the same
            // descriptor after the last element and before the User is built.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Locals start at Java defaults and serve only as placeholders; the constructor
            // decides from the seen mask which values are kept.
            boolean active = false;
            boolean admin = false;
            String avatar = null;
            String created = null;
            String email = null;
            int id = 0;
            String ipAddress = null;
            String local = null;
            String name = null;
            String pwd = null;
            String register = null;
            String salt = null;
            String updated = null;
            String username = null;
            boolean decodeMore = true;
            int flag;
            // decodeSequentially is true only for formats that promise every element once, in
            // index order. Each index from 0 to 13 is then read once, and flag becomes 16383
            // (0x3FFF, all fourteen bits), so every optional value is kept, null or not.
            if (compositeDecoder.decodeSequentially()) {
                active = compositeDecoder.decodeBooleanElement(descriptor, 0);
                admin = compositeDecoder.decodeBooleanElement(descriptor, 1);
                avatar = compositeDecoder.decodeStringElement(descriptor, 2);
                created = compositeDecoder.decodeStringElement(descriptor, 3);
                email = compositeDecoder.decodeStringElement(descriptor, 4);
                id = compositeDecoder.decodeIntElement(descriptor, 5);
                // Optional elements go through the nullable StringSerializer wrapper so that a
                // null value can be read. The last argument is the previous value, null here
                // because each element is read once.
                ipAddress = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
                local = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, null);
                name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, null);
                pwd = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, null);
                register = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, null);
                salt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, null);
                updated = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, null);
                username = compositeDecoder.decodeStringElement(descriptor, 13);
                flag = 16383;
            } else {
                flag = 0;

                // Otherwise the format reports element indices in any order and skips absent ones;
                // -1 (CompositeDecoder.DECODE_DONE) ends the loop. Each case ORs in bit 1 <<
                // index. Reading only elements 0 to 5 and 13 gives 0x203F, so every optional field
                // becomes null.
                while (decodeMore) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            decodeMore = false;
                            break;
                        case 0:
                            active = compositeDecoder.decodeBooleanElement(descriptor, 0);
                            flag |= 1;
                            break;
                        case 1:
                            admin = compositeDecoder.decodeBooleanElement(descriptor, 1);
                            flag |= 2;
                            break;
                        case 2:
                            avatar = compositeDecoder.decodeStringElement(descriptor, 2);
                            flag |= 4;
                            break;
                        case 3:
                            created = compositeDecoder.decodeStringElement(descriptor, 3);
                            flag |= 8;
                            break;
                        case 4:
                            email = compositeDecoder.decodeStringElement(descriptor, 4);
                            flag |= 16;
                            break;
                        case 5:
                            id = compositeDecoder.decodeIntElement(descriptor, 5);
                            flag |= 32;
                            break;
                        case 6:
                            // The current value is passed as the previous one, so if a format
                            // repeats the element the newest decode replaces it. The bit is set
                            // even when the decoded value is null; an explicit null and an absent
                            // element both end up null in the constructor.
                            ipAddress = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, ipAddress);
                            flag |= 64;
                            break;
                        case 7:
                            local = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, local);
                            flag |= 128;
                            break;
                        case 8:
                            name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, name);
                            flag |= 256;
                            break;
                        case 9:
                            pwd = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, pwd);
                            flag |= 512;
                            break;
                        case 10:
                            register = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, register);
                            flag |= 1024;
                            break;
                        case 11:
                            salt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, salt);
                            flag |= 2048;
                            break;
                        case 12:
                            updated = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, updated);
                            flag |= 4096;
                            break;
                        case 13:
                            username = compositeDecoder.decodeStringElement(descriptor, 13);
                            flag |= 8192;
                            break;
                        // An index outside 0 to 13 does not match the descriptor;
                        // UnknownFieldException aborts the decode before endStructure is reached.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            compositeDecoder.endStructure(descriptor);
            // Passes the mask first; the constructor throws MissingFieldException if any required
            // bit is clear.
            return new User(flag, active, admin, avatar, created, email, id, ipAddress, local, name, pwd, register, salt, updated, username);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            User user = (User) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(user, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Required elements 0 to 5 are written unconditionally, in index order.
            compositeEncoder.encodeBooleanElement(descriptor, 0, user.active);
            compositeEncoder.encodeBooleanElement(descriptor, 1, user.admin);
            compositeEncoder.encodeStringElement(descriptor, 2, user.avatar);
            compositeEncoder.encodeStringElement(descriptor, 3, user.createdAt);
            compositeEncoder.encodeStringElement(descriptor, 4, user.email);
            compositeEncoder.encodeIntElement(descriptor, 5, user.id);
            // An optional element is written when it is non-null, or when it is null and
            // shouldEncodeElementDefault asks for default values as well, as Json does with
            // encodeDefaults on. A skipped null is absent on decode, so its bit stays clear and
            // the constructor restores null, which keeps the round trip consistent.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || user.ipAddress != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, user.ipAddress);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || user.locale != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, user.locale);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || user.name != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, user.name);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || user.passwordHash != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, user.passwordHash);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || user.registrationIpAddress != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, user.registrationIpAddress);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || user.salt != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, user.salt);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || user.updatedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, user.updatedAt);
            }
            // username, element 13, is written after the optional block to keep index order.
            compositeEncoder.encodeStringElement(descriptor, 13, user.username);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // User has no type parameters, so the default implementation returns an empty array.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns one serializer per element, in descriptor index order. Indices 6 to 12 use
            // the nullable wrapper from getNullable, matching the nullable decode and encode calls
            // above. A change to any element's type must be made in the descriptor, both
            // conversion methods and this array.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer<?>[]{
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    IntSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    stringSerializer
            };
        }
    }
}
