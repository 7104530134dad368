/*
 * These test helpers reach the choose-photos screen and feed it pictures. openChoosePhotos saves a
 * policy document, stores the screen's input under a consent key and navigates to a route naming
 * that key. photoFile writes a real PNG the screen can decode. pickPhotos taps the add tile and
 * returns a result to the picker the activity started. pickPhotos therefore needs the screen
 * already open and photos made by photoFile.
 */
package veltenix.app

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import app.di.legalRepositoryProvider
import app.media.ChoosePhotosIntention
import app.navigation.ChoosePhotosScreenDestination
import app.navigation2.NavControllerRegistry
import documents.LegalDocumentType
import kotlinx.coroutines.runBlocking
import legal.LegalDocument
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.robolectric.Shadows.shadowOf
import veltenix.app.feature.createprofile.screens.choosephotos.ChoosePhotosInputParams
import java.io.File

/** Opens the choose-photos screen for [intention] in the app's nav host, the face-data policy already accepted. */
fun ComposeTestRule.openChoosePhotos(intention: ChoosePhotosIntention): NavController {
    runBlocking { appGraph.legalRepositoryProvider.get().saveDocuments(listOf(LegalDocument(LegalDocumentType.PRIVACY_POLICY_EMBEDDINGS, "url", null))) }
    // Takes the last controller in NavControllerRegistry's key set as the one to drive.
    val navController = NavControllerRegistry.graphsByController.keys.last()
    // The screen reads its input back under the key "photos" that the route below carries, so the
    // two must match.
    ConsentKeyStore.cache[ConsentKey("photos")] = ChoosePhotosInputParams(intention)
    runOnUiThread { navController.navigate(ChoosePhotosScreenDestination("photos").route) }
    waitForIdle()
    return navController
}

/** A 300x200 photo, as a file in the cache. */
fun photoFile(context: Context, name: String): Uri {
    val file = File(context.cacheDir, name)
    file.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
}

/** Taps the plus tile and answers the system photo picker the screen launched from [activity] with [photos]. */
fun ComposeTestRule.pickPhotos(activity: Activity, vararg photos: Uri) {
    onNodeWithContentDescription("add photos").performClick()
    waitForIdle()
    val picker = shadowOf(activity).nextStartedActivityForResult
    // The first URI creates the ClipData and the rest are added as items, so photos must hold at
    // least one URI; with none, photos[0] throws.
    val answer = Intent().apply { clipData = ClipData.newRawUri(null, photos[0]).apply { photos.drop(1).forEach { addItem(ClipData.Item(it)) } } }
    runOnUiThread { shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, answer) }
    waitForIdle()
}
