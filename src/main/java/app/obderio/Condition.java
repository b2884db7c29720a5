/*
 * Holds a condition record made of a remark, a type from 1 to 3, a collection count, a collection
 * name and an inversion flag, and converts it to and from kotlinx.serialization formats. The
 * nested serializer writes only fields that differ from their defaults. When reading, it records
 * in a bit mask which fields arrived, and the seen-based constructor fills in the rest. describe
 * turns the type and inversion flag into a string from the app's resources. The defaults (type 1,
 * collection count 3, null strings, not inverted) appear in the serializer, the mask constructors
 * and the no-argument constructor, so they must change together.
 */
package app.obderio;

import app.core.AppHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Objects;

import lanmetor.tool.mycard.R;

@Serializable
public final class Condition {
    public String remark;
    public int type;
    public int collectionCount;
    public String collectionName;
    public boolean isInverted;

    /**
     * Spans 1 to 3 inclusive, the same type values that describe accepts; any other type makes
     * describe throw.
     */
    public static final kotlin.ranges.IntRange EXPECTED_STATUS = new kotlin.ranges.IntRange(1, 3);

    /**
     * Not part of the serial descriptor, so it is neither written nor read, and equals and
     * hashCode ignore it; it starts false in every constructor.
     */
    public boolean isLocked;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Returns the single shared serializer instance, so every caller encodes with the same
         * descriptor.
         */
        public final KSerializer<Condition> serializer() {
            return ConditionSerializer.INSTANCE;
        }
    }
    /**
     * Like isLocked, kept out of serialization, equals and hashCode; the initializer and two
     * constructors set it to -1.
     */
    public int index = -1;

    public static final class ConditionSerializer implements GeneratedSerializer {
        public static final ConditionSerializer INSTANCE = new ConditionSerializer();

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches descriptor indices 0 to 4; both strings are wrapped as nullable
            // because remark and collectionName may be null.
            return new KSerializer[] {
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BooleanSerializer.INSTANCE
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Condition takes no type parameters, so an empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            Condition condition = (Condition) obj;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Condition.Companion companion = Condition.Companion;
            // Fields holding their default value are only written when the format asks for defaults
            boolean shouldEncode = false;
            // remark is skipped while it holds its default, null, unless the format asks for
            // defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || condition.remark != null) {
                shouldEncode = true;
            }
            if (shouldEncode) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, condition.remark);
            }
            shouldEncode = false;
            // With default format settings, a condition of type 2 whose other fields hold their
            // defaults writes only this element.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || condition.type != 1) {
                shouldEncode = true;
            }
            if (shouldEncode) {
                output.encodeIntElement(serialDesc, 1, condition.type);
            }
            shouldEncode = false;
            // The default count is 3, so only other counts are written by default.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || condition.collectionCount != 3) {
                shouldEncode = true;
            }
            if (shouldEncode) {
                output.encodeIntElement(serialDesc, 2, condition.collectionCount);
            }
            shouldEncode = false;
            if (output.shouldEncodeElementDefault(serialDesc, 3) || condition.collectionName != null) {
                shouldEncode = true;
            }
            if (shouldEncode) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, condition.collectionName);
            }
            shouldEncode = false;
            // The default is false, so by default the flag appears in the output only when true.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || condition.isInverted) {
                shouldEncode = true;
            }
            if (shouldEncode) {
                output.encodeBooleanElement(serialDesc, 4, condition.isInverted);
            }
            // Closes the structure after the last element; every beginStructure needs this
            // matching call.
            output.endStructure(serialDesc);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            String remark;
            int type;
            int collectionCount;
            String collectionName;
            boolean isInverted;
            int seen;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Formats that supply all elements in descriptor order read all five directly; seen
            // becomes 31, every bit set, so no defaults are applied afterwards.
            if (input.decodeSequentially()) {
                remark = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                type = input.decodeIntElement(serialDesc, 1);
                collectionCount = input.decodeIntElement(serialDesc, 2);
                collectionName = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                isInverted = input.decodeBooleanElement(serialDesc, 4);
                seen = 31;
            } else {
                remark = null;
                collectionName = null;
                isInverted = false;
                seen = 0;
                // These placeholder zeros never reach the object, because the constructor replaces
                // any field whose seen bit is clear.
                type = 0;
                collectionCount = 0;
                boolean reading = true;
                while (reading) {
                    // Returns the next field present in the input, or -1 once the structure is
                    // exhausted; fields may arrive in any order or be absent.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The current value is passed as the previous one, so a repeated key
                        // simply overwrites it.
                        remark = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, remark);
                        // Each branch sets its own bit: remark 1, type 2, collectionCount 4,
                        // collectionName 8, isInverted 16.
                        seen |= 1;
                    } else if (index == 1) {
                        type = input.decodeIntElement(serialDesc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        collectionCount = input.decodeIntElement(serialDesc, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        collectionName = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, collectionName);
                        seen |= 8;
                    } else if (index == 4) {
                        isInverted = input.decodeBooleanElement(serialDesc, 4);
                        seen |= 16;
                    } else {
                        // An index outside 0 to 4 means the input does not match this descriptor,
                        // so decoding fails.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // For input carrying only type 2, seen is 2, giving remark null, type 2, count 3, name
            // null and not inverted.
            return new Condition(seen, remark, type, collectionCount, collectionName, isInverted);
        }

        public static final SerialDescriptor descriptor;

        static {
            // The five elements, in this order, define the indices 0 to 4 that serialize and
            // deserialize use; each is added as optional, so input may omit any of them.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("lanmetor.tool.mycard.main.tools.Condition", INSTANCE, 5);
            serialDescriptor.addElement("remark", true);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("collectionCount", true);
            serialDescriptor.addElement("collectionName", true);
            serialDescriptor.addElement("isInverted", true);
            descriptor = serialDescriptor;
        }
    }

    /**
     * Fields whose bit is set in {@code mask} are taken from {@code condition};
     * otherwise the given type, count and inversion are used and the strings become null.
     */
    public static Condition copy(
            Condition condition,
            String remark,
            int type,
            int collectionCount,
            String collectionName,
            boolean isInverted,
            int mask
    ) {
        // For example, mask 6 keeps the source's type and collection count, takes isInverted from
        // the argument, and sets remark and collectionName to null.
        String newRemark = (mask & 1) != 0 ? condition.remark : null;
        int newType = (mask & 2) != 0 ? condition.type : type;
        int newCount = (mask & 4) != 0 ? condition.collectionCount : collectionCount;
        String newName = (mask & 8) != 0 ? condition.collectionName : null;
        boolean newInverted = (mask & 16) != 0 ? condition.isInverted : isInverted;
        return new Condition(newRemark, newType, newCount, newName, newInverted);
    }

    public Condition(
        String remark,
        int type,
        int collectionCount,
        String collectionName,
        boolean isInverted
    ) {
        // Values are stored as given, without range checks; a type outside 1 to 3 is caught only
        // when describe runs.
        this.remark = remark;
        this.type = type;
        this.collectionCount = collectionCount;
        this.collectionName = collectionName;
        this.isInverted = isInverted;
        this.isLocked = false;
    }

    public static String describeWithDefaults(Condition condition, int type, boolean isInverted, int mask) {
        // Bit 1 keeps the condition's own type and bit 2 its own inversion flag, otherwise the
        // arguments are used; these bits differ from the ones copy uses for the same fields, so
        // mask 3 here describes the condition as it stands.
        return condition.describe((mask & 1) != 0 ? condition.type : type, (mask & 2) != 0 ? condition.isInverted : isInverted);
    }

    public final String describe(int type, boolean isInverted) {
        int resId;
        // Type 1 ignores the inversion flag; types 2 and 3 choose the negated string when
        // isInverted is true.
        if (type == 1) {
            resId = R.string.any_card;
        } else if (type == 2) {
            resId = !isInverted ? R.string.spec_card : R.string.not_spec_card;
        } else if (type == 3) {
            // A count of 1 or less cannot form a type 3 condition, so describing it throws; the
            // default count 3 passes.
            if (collectionCount <= 1) {
                throw new IllegalStateException("collectionCount must be greater than 1");
            }
            resId = !isInverted ? R.string.any_in_collection : R.string.not_any_in_collection;
        } else {
            throw new IllegalStateException("unknown type: " + type);
        }
        // Looks the text up through the application context from AppHolder, so the result follows
        // the app's current resource configuration.
        return AppHolder.getApp().getString(resId);
    }

    public Condition() {
        // Mask 31 selects every default: type 1, count 3, not inverted and null strings, the same
        // values the serializer leaves out.
        this(null, 0, 0, null, false, 31);
    }

    /**
     * Bits set in {@code mask} select the defaults for type, collection count and inversion;
     * remark and collection name always start as null.
     */
    public Condition(
        String remark,
        int type,
        int collectionCount,
        String collectionName,
        boolean isInverted,
        int mask
    ) {
        // For example, mask 2 with type 3 still yields type 1, while count and inversion come from
        // the arguments.
        int resolvedType = (mask & 2) != 0 ? 1 : type;
        int resolvedCount = (mask & 4) != 0 ? 3 : collectionCount;
        boolean resolvedInverted = (mask & 16) != 0 ? false : isInverted;
        this.remark = null;
        this.type = resolvedType;
        this.collectionCount = resolvedCount;
        this.collectionName = null;
        this.isInverted = resolvedInverted;
        this.index = -1;
    }

    /**
     * Used by the serializer; bits in {@code seen} mark the fields that were read,
     * the others get their defaults.
     */
    public Condition(
        int seen,
        String remark,
        int type,
        int collectionCount,
        String collectionName,
        boolean isInverted
    ) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, ConditionSerializer.descriptor);
            throw null;
        }
        // Each default here must equal the value serialize skips for that field; otherwise a round
        // trip would change a field that held its default.
        if ((seen & 1) == 0) {
            this.remark = null;
        } else {
            this.remark = remark;
        }
        if ((seen & 2) == 0) {
            this.type = 1;
        } else {
            this.type = type;
        }
        if ((seen & 4) == 0) {
            this.collectionCount = 3;
        } else {
            this.collectionCount = collectionCount;
        }
        if ((seen & 8) == 0) {
            this.collectionName = null;
        } else {
            this.collectionName = collectionName;
        }
        if ((seen & 16) == 0) {
            this.isInverted = false;
        } else {
            this.isInverted = isInverted;
        }
        this.isLocked = false;
        this.index = -1;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals compares, using the usual multiplier 31;
        // isInverted adds 1 or 0 last, so two conditions differing only in inversion hash one
        // apart.
        int n = (((Objects.hashCode(remark) * 31
            + type) * 31
            + collectionCount) * 31
            + Objects.hashCode(collectionName)) * 31;
        return n + (isInverted ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists only the five serialized fields; isLocked and index are left out.
        return "Condition(remark=" + remark + ", type=" +
            type + ", collectionCount=" + collectionCount +
            ", collectionName=" + collectionName +
            ", isInverted=" + isInverted + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Condition)) return false;
        Condition other = (Condition) obj;
        // Compares only the five serialized fields, so isLocked and index do not affect equality,
        // which keeps it consistent with hashCode.
        return Objects.equals(remark, other.remark)
                && type == other.type &&
                collectionCount == other.collectionCount &&
                Objects.equals(collectionName, other.collectionName) &&
            isInverted == other.isInverted;
    }
}
