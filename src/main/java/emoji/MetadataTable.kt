package emoji

import androidx.emoji2.text.flatbuffer.MetadataList
import java.nio.ByteBuffer

/**
 * The root table of an emoji font's metadata (a flatbuffer): its buffer, its position in it and its vtable, as
 * MetadataListReader finds them. [metadataList] reads it through emoji2's MetadataList.
 */
class MetadataTable {
    var buffer: ByteBuffer? = null
    var position = 0
    var vtableStart = 0
    var vtableSize = 0

    fun metadataList(): MetadataList = MetadataList().__assign(position, buffer)
}
