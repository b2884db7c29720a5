/*
 * Adapts a kotlinx.serialization format to Ktor's ContentConverter. serialize packs its arguments
 * into TypedParameters and passes them to an anonymous SerializationBase, which sets the
 * serializer and calls back into serializeContent to encode the value. deserialize reads the whole
 * body and decodes it. Both directions branch on whether the format is a StringFormat or a
 * BinaryFormat and fail on any other kind.
 */
package app.serialization

import b3.b_2
import io.ktor.http.ContentType
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.withCharset
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.core.readText
import java.nio.charset.Charset
import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.StringFormat

/**
 * [ContentConverter] that uses kotlinx.serialization to serialize and deserialize HTTP body.
 */
internal class KotlinxSerializationConverter(private val format: SerialFormat) : ContentConverter {

    private val bodyConverter: SerializationBase<OutgoingContent.ByteArrayContent> = object :
        SerializationBase<OutgoingContent.ByteArrayContent>(format) {
        override suspend fun serializeContent(parameters: SerializationParameters): OutgoingContent.ByteArrayContent {
            // Anything other than TypedParameters fails here with an IllegalStateException, since
            // the serializer and format are read from that type.
            if (parameters !is TypedParameters) {
                error("parameters type is ${parameters::class.qualifiedName}, but expected ${TypedParameters::class.qualifiedName}")
            }
            @Suppress("UNCHECKED_CAST")
            val serializer = parameters.serializer as KSerializer<Any?>
            // A StringFormat gives TextContent whose type carries the charset, so application/json
            // with UTF-8 becomes application/json; charset=UTF-8, while a BinaryFormat keeps the
            // content type as given.
            val content = when (val format = parameters.format) {
                is StringFormat -> TextContent(
                    format.encodeToString(serializer, parameters.content),
                    parameters.contentType.withCharset(parameters.charset)
                )

                is BinaryFormat -> ByteArrayContent(format.encodeToByteArray(serializer, parameters.content), parameters.contentType)
                else -> error("Unsupported format $format")
            }
            return content
        }
    }

    override suspend fun serialize(
        contentType: ContentType,
        charset: Charset,
        typeInfo: TypeInfo,
        value: Any?,
    ): OutgoingContent? {
        return bodyConverter.serialize(TypedParameters(format, value, typeInfo, charset, contentType))
    }

    override suspend fun deserialize(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? {
        val serializer = b_2.o(typeInfo, format.serializersModule)
        // The whole remaining body is buffered in memory before decoding starts.
        val packet = content.readRemaining()
        return when (format) {
            is StringFormat -> format.decodeFromString(serializer, packet.readText(charset))
            is BinaryFormat -> format.decodeFromByteArray(serializer, packet.readBytes())
            else -> {
                // The unread packet is released before the error is thrown.
                packet.discard(Long.MAX_VALUE)
                error("Unsupported format $format")
            }
        }
    }
}
