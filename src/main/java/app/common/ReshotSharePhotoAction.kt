/*
 * Shares the selected photo. It tracks a share event, copies the image into a cache file and emits
 * an event carrying that file. Any exception thrown inside, such as a bad slot index, is reported
 * as a dismiss event with code 0.
 */
package app.common

import android.net.Uri
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.Screen
import app.analytics.models.ScreenName
import app.analytics.models.UserPhotoFace
import app.cards.PhotoItem
import app.effects.PurchaseError
import app.reshot.SwitchCase
import app.util.AppHelpers

suspend fun ReshotViewModel.reshotSharePhotoAction() {
    runCatching {
        dispatchStateChange(SwitchCase(12))
        val st = readOnlyState.value
        val item = st.slots[st.selectedIndex] as? PhotoItem
        // A missing or non-photo slot returns from the whole function with no tracking and no
        // event. The state change has already been dispatched by then.
        val uri = Uri.parse(item?.imageUrl ?: return)
        val model = reshotAnalytics
        val profile = loadProfile()
        val reshot = AppHelpers.toConsentEntity(session.cardHandGroup, readOnlyState.value.selectedIndex)
        val userPhotoFace = UserPhotoFace(null, 1)
        model.analytics.tracker.track(
            AnalyticsEvent.RESHOT_PHOTO_SHARE,
            AnalyticsParams(
                profile = profile,
                reshot = reshot,
                screen = Screen(ScreenName.RESHOT_SCREEN),
                userPhotoFace = userPhotoFace
            )
        )
        // getOrThrow turns a failed copy into an exception, which onFailure below handles.
        val file = fileSaver.copyToCacheFile(uri, "jpg").getOrThrow()
        dispatchEvent(PurchaseError(file, 8))
    }.onFailure {
        dispatchEvent(OnFacePickerDismissed(0))
    }
}
