/*
 * Checks that helpers in AppUtils return the same results as the library functions they mirror.
 * The helpers cover SafeParcel reading, Guava int and stream utilities, Amplitude event parsing,
 * Compose text and paragraph lookups, Room column lookup and the running of DataStore migrations.
 * Most tests feed both sides the same input and compare the outputs. The file-level suppression
 * lets the test call internal library functions such as findParagraphByIndex and collectIndices.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shared

import android.database.MatrixCursor
import android.os.Parcel
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.findParagraphByIndex
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.core.DataMigration
import androidx.datastore.core.InitializerApi
import androidx.room.util.getColumnIndexOrThrow
import com.amplitude.core.utilities.collectIndices
import com.amplitude.core.utilities.toBaseEvent
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.common.io.ByteStreams
import com.google.common.primitives.Ints
import java.io.ByteArrayInputStream
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    @Test
    fun safeParcelFieldsReadAsTheLibraryReadsThem() {
        // The parcel holds an object header followed by fields 2, 3 and 4: int 7, string "hi" and
        // long 9, each behind its own field header.
        val parcel = Parcel.obtain()
        val start = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeInt(parcel, 2, 7)
        SafeParcelWriter.writeString(parcel, 3, "hi", false)
        SafeParcelWriter.writeLong(parcel, 4, 9L)
        SafeParcelWriter.finishObjectHeader(parcel, start)
        // read rewinds the parcel before each reader, so both sides parse the same bytes from the
        // start.
        val read = { reader: (Parcel) -> List<Any?> -> parcel.setDataPosition(0); reader(parcel) }
        val ours = read { p ->
            val end = AppUtils.validateObjectHeader(p)
            // Each helper takes the field header read just before it, with its arguments in the
            // reverse order of SafeParcelReader's.
            listOf(AppUtils.readInt(p.readInt(), p), AppUtils.createString(p.readInt(), p), AppUtils.readLong(p.readInt(), p))
                .also { AppUtils.ensureAtEnd(end, p) }
        }
        val library = read { p ->
            val end = SafeParcelReader.validateObjectHeader(p)
            listOf(SafeParcelReader.readInt(p, p.readInt()), SafeParcelReader.createString(p, p.readInt()), SafeParcelReader.readLong(p, p.readInt()))
                .also { SafeParcelReader.ensureAtEnd(p, end) }
        }
        assertEquals(library, ours)
        parcel.setDataPosition(0)
        AppUtils.validateObjectHeader(parcel)
        // After the object header the next field is the int. Its declared size is 4, not 8, so
        // reading it as a long throws ParseException.
        assertThrows(SafeParcelReader.ParseException::class.java) { AppUtils.readLong(parcel.readInt(), parcel) }
    }

    @Test
    fun primitivesAndStreamsGiveGuavasResults() {
        // 3,000,000,000 clamps to Int.MAX_VALUE, −3,000,000,000 clamps to Int.MIN_VALUE, and 42 is
        // unchanged.
        for (value in listOf(3_000_000_000L, -3_000_000_000L, 42L)) assertEquals(Ints.saturatedCast(value), AppUtils.saturatedCast(value))
        // "2147483648" overflows an Int, and "-", "" and "1a" are not numbers, so each of them
        // parses to null.
        for (text in listOf("123", "-2147483648", "2147483648", "-", "", "1a")) assertEquals(Ints.tryParse(text), AppUtils.tryParseInt(text))
        val bytes = byteArrayOf(1, 2, 3, 4, -1)
        // Only the first four bytes are read, big-endian, so 1, 2, 3, 4 give 0x01020304 and the
        // trailing −1 is ignored.
        assertEquals(Ints.fromByteArray(bytes), AppUtils.bytesToInt(bytes))
        assertEquals(Ints.asList(5, 6).toList(), AppUtils.asIntList(5, 6))
        // subList(1, 3) of [4, 5, 6] is [5, 6], and toIntArray must copy just that view.
        assertEquals(listOf(5, 6), AppUtils.toIntArray(AppUtils.asIntList(4, 5, 6).subList(1, 3)).toList())
        // 1 shl 32 is 4,294,967,296, which is outside the Int range, so checkedCast throws.
        assertThrows(IllegalArgumentException::class.java) { AppUtils.checkedCast(1L shl 32) }
        val data = ByteArray(10_000) { it.toByte() }
        assertEquals(ByteStreams.toByteArray(ByteArrayInputStream(data)).toList(), AppUtils.readAllBytes(ByteArrayInputStream(data)).toList())
    }

    @Test
    fun analyticsEventsParseAsAmplitudeParsesThem() {
        val json = JSONObject(
            """{"event_type":"open","user_id":"u","time":5,"event_properties":{"a":1},"price":1.5,"productId":"p",
            "plan":{"branch":"main","versionId":"v"},"ingestion_metadata":{"source_name":"app"},"library":"lib"}""",
        )
        val ours = AppUtils.parseAnalyticsEvent(json)
        val library = json.toBaseEvent()
        // The field list includes plan.source, sourceVersion and deviceId, which the JSON omits,
        // so both parsers must also agree on what stays absent.
        val fields = { e: com.amplitude.core.events.BaseEvent ->
            listOf(e.eventType, e.userId, e.timestamp, e.eventProperties, e.price, e.productId, e.plan?.branch, e.plan?.versionId,
                e.plan?.source, e.ingestionMetadata?.sourceName, e.ingestionMetadata?.sourceVersion, e.library, e.deviceId)
        }
        assertEquals(fields(library), fields(ours))
        val indices = JSONObject("""{"a":[1,2],"b":[2,3]}""")
        // Keys a and b hold [1, 2] and [2, 3], and both sides gather the values into one set.
        assertEquals(indices.collectIndices(), AppUtils.jsonToIntSet(indices))
        // An object without any error field gives an empty message.
        assertEquals("", AppUtils.getErrorMessage(JSONObject("{}")))
    }

    @Test
    fun textAndCursorHelpersGiveTheLibrariesResults() {
        // The selection is given reversed as (4, 1). The extracted text reports start 1 and end 4,
        // a partial end offset equal to the length 5, and −1 as the partial start offset, which
        // marks the full text.
        val value = TextFieldValue("ab\ncd", TextRange(4, 1))
        val extracted = AppUtils.toExtractedText(value)
        assertEquals(listOf("ab\ncd", 1, 4, 0, 5, -1),
            listOf(extracted.text, extracted.selectionStart, extracted.selectionEnd, extracted.flags, extracted.partialEndOffset, extracted.partialStartOffset))
        // The proxy Paragraph answers null to every call; only the start and end of each
        // ParagraphInfo matter to these lookups.
        val paragraph = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Paragraph::class.java)) { _, _, _ -> null } as Paragraph
        val paragraphs = listOf(ParagraphInfo(paragraph, 0, 5), ParagraphInfo(paragraph, 5, 9))
        // Index 0 falls in the first paragraph, 5 at the start of the second, and 8 on the
        // second's last character.
        for (index in listOf(0, 5, 8)) assertEquals(findParagraphByIndex(paragraphs, index), AppUtils.findLineIndex(index, paragraphs))
        // A cursor at the text's end lies in the last paragraph.
        val visited = mutableListOf<Any?>()
        // TextRange(9) is collapsed at 9, the end of the second paragraph's range [5, 9), so only
        // that paragraph is visited.
        AppUtils.forEachLineInRange(ArrayList(paragraphs), TextRange(9).packedValue) { visited += it }
        assertEquals(listOf(paragraphs[1]), visited)
        // A column stored with backticks as "`order`" is still found under "order", and a missing
        // column throws with a message that lists every available column.
        val cursor = MatrixCursor(arrayOf("id", "`order`"))
        assertEquals(getColumnIndexOrThrow(cursor, "order"), AppUtils.getColumnIndexOrThrow(cursor, "order"))
        val missing = assertThrows(IllegalArgumentException::class.java) { AppUtils.getColumnIndexOrThrow(cursor, "name") }
        assertEquals("column 'name' does not exist. Available columns: id, `order`", missing.message)
    }

    @Test
    fun migrationsRunInTurnAndTheirCleanUpsAfterwards() = runBlocking {
        val log = mutableListOf<String>()
        // Each fake migration appends its name to the data and logs its migrate and cleanUp calls.
        fun migration(name: String, applies: Boolean) = object : DataMigration<Any?> {
            override suspend fun shouldMigrate(currentData: Any?) = applies
            override suspend fun migrate(currentData: Any?): Any? = "$currentData+$name".also { log += "migrate $name" }
            override suspend fun cleanUp() {
                log += "clean $name"
            }
        }
        var stored: Any? = "v0"
        // Stands in for a DataStore: it applies the transform to stored and keeps the result.
        val api = object : InitializerApi<Any?> {
            override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? = transform(stored).also { stored = it }
        }
        // Migration b does not apply, so only a and c run, in list order, giving "v0+a+c".
        // Cleanups run after all migrations, and only for those that applied.
        AppUtils.runMigrations(listOf(migration("a", true), migration("b", false), migration("c", true)), api)
        assertEquals("v0+a+c", stored)
        assertEquals(listOf("migrate a", "migrate c", "clean a", "clean c"), log)
    }
}
