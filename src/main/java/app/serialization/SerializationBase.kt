/*
 * Gives subclasses a serializer-selection step: serialize stores a serializer in
 * parameters.serializer and calls serializeContent, and it tries a second serializer once if the
 * first attempt fails.
 */
package app.serialization

import b3.b_2
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationException

internal abstract class SerializationBase<T : Any>(private val format: SerialFormat) {

    /**
     * Serializes with the serializer of the declared type first, then with one looked up from the value.
     */
    suspend fun serialize(parameters: SerializationParameters): T {
        // Only a SerializationException leads to the fallback; other exceptions propagate.
        suspend fun trySerialize(parameters: SerializationParameters): T? {
            try {
                parameters.serializer = b_2.o((parameters as TypedParameters).typeInfo, format.serializersModule)
                return serializeContent(parameters)
            } catch (cause: SerializationException) {
                return null
            }
        }

        trySerialize(parameters)?.let {
            return it
        }
        // The second attempt is not caught, so its failure reaches the caller.
        parameters.serializer = b_2.j(parameters.content, format.serializersModule)
        return serializeContent(parameters)
    }

    protected abstract suspend fun serializeContent(parameters: SerializationParameters): T
}
