/*
 * Supplies, as a function object, the descriptor of one JSON element serializer picked by kind.
 * The file-level suppressions let it name serializers that the library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.descriptorlambdas

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

/** The JSON element serializers' descriptors, by kind: 2 primitive, 3 null, 4 literal, 5 object, 6 array. */
class DescriptorLambda(private val kind: Int) : () -> SerialDescriptor {
    /**
     * Any kind outside 2 to 5, such as 0, 1 or 7, falls through to the array descriptor.
     */
    override fun invoke(): SerialDescriptor = when (kind) {
        2 -> JsonPrimitiveSerializer.descriptor
        3 -> JsonNullSerializer.descriptor
        // Kind 4 builds a new string-kind primitive descriptor on each call instead of reading one
        // from a serializer.
        4 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        5 -> JsonObjectSerializer.descriptor
        else -> JsonArraySerializer.descriptor
    }
}
