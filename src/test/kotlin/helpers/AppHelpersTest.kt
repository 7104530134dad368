/*
 * Checks the static helpers in AppHelpers under Robolectric, one area per test: billing prices,
 * route encoding, stored screen arguments, emoji font metadata, NV21 conversion, reCAPTCHA-gated
 * sign-in, item positions and a set of small wrappers. Inputs are built directly, such as
 * ProductDetails from JSON, a font file written byte by byte and a fake repository, so each helper
 * runs without a device or network. The Caller subclass replaces runWithToken, which lets the
 * sign-in test see which token runWithRecaptcha passes on.
 */
package helpers

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import androidx.emoji2.text.flatbuffer.FlatBufferBuilder
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.ProductDetails
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.internal.firebase_auth_api.zzagt
import com.google.android.recaptcha.RecaptchaAction
import com.google.common.base.VerifyException
import com.google.firebase.auth.FirebaseAuth
import items.ListItem
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import kotlinx.coroutines.runBlocking
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import positions.ItemPosition
import prices.Price
import recaptchaconfig.RecaptchaConfigHolder
import repository.ItemRepository
import veltenix.app.R
import veltenix.app.feature.veltenix.screens.chooseprofile.ChooseProfileInputParams
import vision.InputImageData

@RunWith(RobolectricTestRunner::class)
class AppHelpersTest {

    @Test
    fun pricesComeFromTheFirstPaidSubscriptionPhaseOrTheOneTimeOffer() {
        // The free trial phase costs 0 micros and comes first, so toPrice has to skip it and take
        // the 4.99 phase after it.
        val trial = """{"formattedPrice":"Free","priceAmountMicros":0,"priceCurrencyCode":"EUR","billingPeriod":"P1W"}"""
        val monthly = """{"formattedPrice":"€4.99","priceAmountMicros":4990000,"priceCurrencyCode":"EUR","billingPeriod":"P1M"}"""
        val subscription = product("""{"productId":"pro","type":"subs","subscriptionOfferDetails":[{"offerIdToken":"t","pricingPhases":[$trial,$monthly]}]}""")
        assertEquals(Price("EUR", 4_990_000L, "€4.99"), AppHelpers.toPrice(subscription))
        // An in-app product has no subscription phases, so its price comes from the one-time offer
        // instead.
        val pack = product("""{"productId":"pack","type":"inapp","oneTimePurchaseOfferDetails":{"formattedPrice":"$0.99","priceAmountMicros":990000,"priceCurrencyCode":"USD"}}""")
        assertEquals(Price("USD", 990_000L, "$0.99"), AppHelpers.toPrice(pack))
        // With only a free phase there is no paid phase to pick, and toPrice throws instead of
        // returning a zero price.
        val onlyFree = product("""{"productId":"pro","type":"subs","subscriptionOfferDetails":[{"offerIdToken":"t","pricingPhases":[$trial]}]}""")
        assertThrows(IllegalStateException::class.java) { AppHelpers.toPrice(onlyFree) }
        // A product of neither kind has no offer at all, and it also throws.
        assertThrows(IllegalStateException::class.java) { AppHelpers.toPrice(product("""{"productId":"x","type":"other"}""")) }
    }

    // Play Billing builds its product details from the store's JSON only.
    private fun product(json: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)

    @Test
    fun routeArgumentsAreEncodedAsOnePathSegment() {
        // Both the space and the slash are escaped, so a value like "a b/c" cannot split the route
        // into extra segments.
        assertEquals("a%20b%2Fc", AppHelpers.encodeForRoute("a b/c"))
        // Empty input stays empty rather than failing.
        assertEquals("", AppHelpers.encodeUriComponent(""))
        // encodeArg gives the same result as encodeForRoute for the same input.
        assertEquals("a%20b%2Fc", AppHelpers.encodeArg("a b/c"))
    }

    @Test
    fun chooseProfileArgsAreReadBackFromPreferencesAndCached() {
        // The store is given the application context before put, which writes the entry to
        // preferences as well as to the cache.
        ConsentKeyStore.setup(ApplicationProvider.getApplicationContext())
        val params = ChooseProfileInputParams(Rect(1, 2, 3, 4), Point(5, 6), null)
        ConsentKeyStore.put(ConsentKey("k-7"), params)
        // Clearing the cache makes chooseProfileArgs read the entry back from preferences rather
        // than from memory.
        ConsentKeyStore.cache.clear()
        // The key is looked up under the "uuid" entry of the saved state.
        val handle = SavedStateHandle(mapOf("uuid" to "k-7"))
        assertEquals(params, AppHelpers.chooseProfileArgs(handle))
        // The value read from preferences is put back into the cache under the same key.
        assertEquals(params, ConsentKeyStore.cache[ConsentKey("k-7")])
        // Without a "uuid" entry the lookup fails with a RuntimeException.
        assertThrows(RuntimeException::class.java) { AppHelpers.chooseProfileArgs(SavedStateHandle()) }
    }

    @Test
    fun emojiMetadataIsFoundThroughTheFontDirectory() {
        val builder = FlatBufferBuilder(64)
        // A metadata list with version 7 is serialized, and the assertion below reads that 7 back
        // through readMetadata.
        MetadataList.finishMetadataListBuffer(builder, MetadataList.createMetadataList(builder, 7, 0, 0))
        val flatbuffer = builder.sizedByteArray()
        // The layout is big-endian: a 12-byte header, one 16-byte directory record at 12, a
        // 16-byte record at 40 and the flatbuffer at 56, hence 56 plus its size.
        val font = ByteBuffer.allocate(56 + flatbuffer.size).order(ByteOrder.BIG_ENDIAN)
        // The short at offset 4 is the count of directory records, here 1, and position 12 skips
        // the rest of the header.
        font.putInt(0x00010000).putShort(1).position(12)
        // The directory record's third int, 28, is the offset of the table it names.
        font.putInt(1835365473).putInt(0).putInt(28).putInt(0)
        // Position 40 is 12 bytes into the table that starts at 28.
        font.position(28 + 12)
        // This record gives offset 28 from the table start, so 28 + 28 = 56 is where the
        // flatbuffer lands, followed by its length.
        font.putInt(1).putInt(1164798569).putInt(28).putInt(flatbuffer.size)
        font.put(flatbuffer)
        val file = File.createTempFile("font", ".ttf")
        file.writeBytes(font.array())
        // The file is memory-mapped read-only and the channel is closed. The mapping stays
        // readable after the close.
        val mapped = RandomAccessFile(file, "r").channel.use { it.map(FileChannel.MapMode.READ_ONLY, 0, file.length()) }
        assertEquals(7, AppHelpers.readMetadata(mapped).metadataList().version())
        // A 32-byte file of zeros lists no records to follow, so readMetadata reports an
        // IOException.
        file.writeBytes(ByteArray(32))
        val empty = RandomAccessFile(file, "r").channel.use { it.map(FileChannel.MapMode.READ_ONLY, 0, file.length()) }
        assertThrows(java.io.IOException::class.java) { AppHelpers.readMetadata(empty) }
    }

    @Test
    fun imagesBecomeNv21() {
        // Bytes 0 to 23 each hold their own index, so each output byte shows which input position
        // it came from.
        val yv12 = ByteBuffer.wrap(ByteArray(24) { it.toByte() })
        val interleaved = AppHelpers.toNv21Buffer(InputImageData(null, yv12, 842094169))
        // Bytes 0 to 15 are the first plane. The two 4-byte planes at 16 and 20 are interleaved
        // starting with the one at 16, giving 16, 20, 17, 21.
        assertEquals(listOf<Byte>(16, 20, 17, 21), (16..19).map { interleaved.get(it) })
        val white = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // A bitmap with a null buffer is converted from its pixels.
        val nv21 = AppHelpers.toNv21Buffer(InputImageData(white, null, -1))
        // A 2x2 image gives 4 luma bytes and one chroma pair, 2 * 2 * 3 / 2 = 6 bytes. White gives
        // luma 235 and 128 for both chroma bytes.
        assertEquals(listOf(235, 235, 235, 235, 128, 128), (0 until 6).map { nv21.get(it).toInt() and 0xff })
        // A format number it does not handle, here 99, raises an MlKitException instead of
        // returning a buffer.
        assertThrows(com.google.mlkit.common.MlKitException::class.java) { AppHelpers.toNv21Buffer(InputImageData(null, yv12, 99)) }
    }

    /**
     * Stands in for the sign-in call. It records each token runWithRecaptcha hands to
     * runWithToken, null included, and answers with an already finished task.
     */
    private class Caller : AppHelpers() {
        val tokens = mutableListOf<String?>()

        override fun runWithToken(token: String?): Task<Any?> {
            tokens += token
            return Tasks.forResult("signed in")
        }
    }

    @Test
    fun emailSignInRunsWithTheRecaptchaTokenOnlyWhenTheProviderEnforcesIt() {
        val enforced = Caller()
        val task = enforced.runWithRecaptcha(
            FirebaseAuth(RecaptchaConfigHolder(zzagt(setOf("EMAIL_PASSWORD_PROVIDER")), "token-1")), "a@b.c", RecaptchaAction("signIn")
        )
        // Work posted to the main looper runs only when the looper is idled, so idling comes
        // before the recorded tokens are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The provider set names EMAIL_PASSWORD_PROVIDER, so the config's token is used, and the
        // returned task carries runWithToken's result.
        assertEquals(listOf<String?>("token-1"), enforced.tokens)
        assertEquals("signed in", task.result)
        val open = Caller()
        // With an empty provider set the same call goes ahead with a null token instead.
        open.runWithRecaptcha(FirebaseAuth(RecaptchaConfigHolder(zzagt(emptySet()), "token-1")), "a@b.c", RecaptchaAction("signIn"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String?>(null), open.tokens)
    }

    @Test
    fun itemPositionIsTheIndexInCreationOrder() = runBlocking {
        // The list puts b before a, while its last field orders a (1) before b (2).
        val repository = object : ItemRepository {
            override suspend fun fetchItems() = Result.success(
                listOf(ListItem("b", listOf("x", "y"), "info", 2L), ListItem("a", listOf("z"), null, 1L))
            )
        }
        // b is at index 1 once items are ordered by that field, not at its list index 0.
        assertEquals(ItemPosition(1, "b", 2, "info"), AppHelpers.findItemPosition("b", repository))
        // An id not in the list still gives a position carrying that id, with the other fields
        // null.
        assertEquals(ItemPosition(null, "c", null, null), AppHelpers.findItemPosition("c", repository))
    }

    @Test
    fun smallStaticsGiveTheLibraryResults() {
        // The packed value is compared as a raw Long and then checked not to count as unspecified.
        assertEquals(0x1_4160_0000L, AppHelpers.intSp(14))
        assertEquals(false, AppHelpers.isUnspecifiedUnit(AppHelpers.intSp(14)))
        assertEquals(
            "LineBreak(strategy=Strategy.Unspecified, strictness=Strictness.Normal, wordBreak=WordBreak.Phrase)",
            AppHelpers.lineBreakToString(0x020300)
        )
        // A code with no known name falls back to a text carrying the number.
        assertEquals("unknown status code: 9", AppHelpers.statusCodeString(9))
        // When the condition is false, the template is filled with the arguments and thrown as the
        // VerifyException message: "x=%s" with 1 gives "x=1".
        assertEquals("x=1", assertThrows(VerifyException::class.java) { AppHelpers.verify("x=%s", false, 1) }.message)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The URI is built from the resource's package, type and entry names, not its numeric id.
        assertEquals(Uri.parse("android.resource://veltenix.app/string/share"), AppHelpers.resourceUri(context.resources, R.string.share))
        val file = File.createTempFile("input", ".txt").apply { writeText("hello") }
        // A file URI is opened through the context and read back unchanged.
        assertEquals("hello", AppHelpers.openInputStream(context, Uri.fromFile(file)).reader().readText())
    }
}
