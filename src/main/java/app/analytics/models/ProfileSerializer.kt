/*
 * Converts Profile to and from any kotlinx.serialization format by hand, using a descriptor of
 * eleven named elements in constructor order. serialize always writes the four required elements
 * and writes each optional one only when it is non-null or the encoder asks for defaults.
 * deserialize loops over whatever element indices the decoder reports, stores each value in a
 * local and records it in a bitmask, then rejects input that lacks any of the first four before
 * building the Profile. Enum and list serializers come from Profile.childSerializers, so the
 * indices here, in the descriptor and in that array must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.analytics.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("UNCHECKED_CAST")
public object ProfileSerializer : GeneratedSerializer<Profile> {
    /**
     * The 11 must equal the number of addElement calls, and the order of those calls fixes the
     * index each element uses in both serialize and deserialize.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("veltenix.app.core.models.analytics.Profile", this, 11).apply {
        addElement("number", false)
        addElement("id", false)
        addElement("goodPhotosCount", false)
        addElement("gender", false)
        // The second argument marks an element optional. From age onward it is true, matching the
        // null defaults in Profile's constructor, so these elements may be missing from input.
        addElement("age", true)
        addElement("eye", true)
        addElement("faceShape", true)
        addElement("focusArea", true)
        addElement("makeup", true)
        addElement("retouch", true)
        addElement("hairstyle", true)
    }

    /**
     * Decoding does not depend on element order: the decoder returns indices in whatever order the
     * input lists them, and each branch fills the matching local.
     */
    override fun deserialize(decoder: Decoder): Profile {
        val serialDesc = descriptor
        val readValue = decoder.beginStructure(serialDesc)
        val childSerializers = Profile.childSerializers
        // Every local starts null, which is also the result for an optional element absent from
        // the input; the bitmask check catches missing required elements instead.
        var nullableNumber: Int? = null
        var nullableId: String? = null
        var nullableGoodPhotosCount: Int? = null
        var nullableGender: ProfileGenderSelect? = null
        var nullableAge: ProfileAgeSelect? = null
        var nullableEye: ProfileEyeSelect? = null
        var nullableFaceShape: ProfileFaceShapeSelect? = null
        var nullableFocusArea: List<ProfileFocusAreaSelect>? = null
        var nullableMakeup: Boolean? = null
        var nullableRetouch: Boolean? = null
        var nullableHairstyle: Boolean? = null
        // Bit i is set once element i has been seen, even when its decoded value is null, so an
        // explicit null counts as present.
        var bitMask0 = 0
        var input = true
        while (input) {
            // DECODE_DONE ends the loop, and any index outside 0 to 10 reaches the else branch and
            // throws UnknownFieldException.
            val elementIndex = readValue.decodeElementIndex(serialDesc)
            when (elementIndex) {
                DECODE_DONE -> input = false
                0 -> {
                    // The current local is passed as the previous value. If the same element
                    // arrives twice, its bit is simply set again, since OR-ing a bit that is
                    // already set leaves the mask unchanged.
                    nullableNumber = readValue.decodeNullableSerializableElement(serialDesc, 0, Int.serializer(), nullableNumber)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    nullableId = readValue.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), nullableId)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    nullableGoodPhotosCount = readValue.decodeNullableSerializableElement(serialDesc, 2, Int.serializer(), nullableGoodPhotosCount)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 -> {
                    // The cast restores the element type from the untyped array entry, and it
                    // holds only while index 3 of Profile.childSerializers stays the gender
                    // serializer.
                    nullableGender = readValue.decodeNullableSerializableElement(serialDesc, 3, childSerializers[3] as KSerializer<ProfileGenderSelect>, nullableGender)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                4 -> {
                    nullableAge = readValue.decodeNullableSerializableElement(serialDesc, 4, childSerializers[4] as KSerializer<ProfileAgeSelect>, nullableAge)
                    bitMask0 = bitMask0 or (1 shl 4)
                }
                5 -> {
                    nullableEye = readValue.decodeNullableSerializableElement(serialDesc, 5, childSerializers[5] as KSerializer<ProfileEyeSelect>, nullableEye)
                    bitMask0 = bitMask0 or (1 shl 5)
                }
                6 -> {
                    nullableFaceShape = readValue.decodeNullableSerializableElement(serialDesc, 6, childSerializers[6] as KSerializer<ProfileFaceShapeSelect>, nullableFaceShape)
                    bitMask0 = bitMask0 or (1 shl 6)
                }
                7 -> {
                    nullableFocusArea = readValue.decodeNullableSerializableElement(serialDesc, 7, childSerializers[7] as KSerializer<List<ProfileFocusAreaSelect>>, nullableFocusArea)
                    bitMask0 = bitMask0 or (1 shl 7)
                }
                8 -> {
                    nullableMakeup = readValue.decodeNullableSerializableElement(serialDesc, 8, Boolean.serializer(), nullableMakeup)
                    bitMask0 = bitMask0 or (1 shl 8)
                }
                9 -> {
                    nullableRetouch = readValue.decodeNullableSerializableElement(serialDesc, 9, Boolean.serializer(), nullableRetouch)
                    bitMask0 = bitMask0 or (1 shl 9)
                }
                10 -> {
                    nullableHairstyle = readValue.decodeNullableSerializableElement(serialDesc, 10, Boolean.serializer(), nullableHairstyle)
                    bitMask0 = bitMask0 or (1 shl 10)
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // The structure is ended before the required-field check, so it is closed even when that
        // check then throws.
        readValue.endStructure(serialDesc)
        // the first four elements are required
        if ((bitMask0 and 0b00001111) != 0b00001111) {
            // For example, input with number, id and gender but no goodPhotosCount gives bitMask0
            // = 0b1011. AND with 0b1111 is still 0b1011, which is not equal, so this throws a
            // missing-field exception built from the mask, the expected bits and the descriptor's
            // element names.
            throwMissingFieldException(bitMask0, 0b00001111, descriptor)
        }
        return Profile(
            nullableNumber,
            nullableId,
            nullableGoodPhotosCount,
            nullableGender,
            nullableAge,
            nullableEye,
            nullableFaceShape,
            nullableFocusArea,
            nullableMakeup,
            nullableRetouch,
            nullableHairstyle
        )
    }

    /**
     * Elements are written in descriptor order, and each call passes the element index so the
     * encoder can pair the value with its name.
     */
    override fun serialize(encoder: Encoder, value: Profile) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        val childSerializers = Profile.childSerializers
        // The first four elements are written even when null, because they are required on decode
        // and omitting them would make the output fail the bitmask check.
        output.encodeNullableSerializableElement(serialDesc, 0, Int.serializer(), value.number)
        output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.id)
        output.encodeNullableSerializableElement(serialDesc, 2, Int.serializer(), value.goodPhotosCount)
        output.encodeNullableSerializableElement(serialDesc, 3, childSerializers[3] as KSerializer<ProfileGenderSelect>, value.gender)
        // An optional element that is null, its default, is skipped unless
        // shouldEncodeElementDefault reports that the format wants defaults. A skipped element
        // decodes back to null, so the round trip keeps the value.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.age != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, childSerializers[4] as KSerializer<ProfileAgeSelect>, value.age)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || value.eye != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, childSerializers[5] as KSerializer<ProfileEyeSelect>, value.eye)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || value.faceShape != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, childSerializers[6] as KSerializer<ProfileFaceShapeSelect>, value.faceShape)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || value.focusArea != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, childSerializers[7] as KSerializer<List<ProfileFocusAreaSelect>>, value.focusArea)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || value.makeup != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, Boolean.serializer(), value.makeup)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || value.retouch != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, Boolean.serializer(), value.retouch)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || value.hairstyle != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, Boolean.serializer(), value.hairstyle)
        }
        output.endStructure(serialDesc)
    }

    /**
     * Returns one nullable serializer per element in descriptor order. The library reads this
     * array alongside the descriptor, so its length and order must match the eleven elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = Profile.childSerializers
        return arrayOf(
            Int.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            (childSerializers[3] as KSerializer<ProfileGenderSelect>).nullable,
            (childSerializers[4] as KSerializer<ProfileAgeSelect>).nullable,
            (childSerializers[5] as KSerializer<ProfileEyeSelect>).nullable,
            (childSerializers[6] as KSerializer<ProfileFaceShapeSelect>).nullable,
            (childSerializers[7] as KSerializer<List<ProfileFocusAreaSelect>>).nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable
        )
    }
}
