/*
 * Supports the photo-choosing step of profile creation. A static builder picks the bottom bar from
 * the intention, the enabled flag and PhotoFlowMode. Small helpers turn strings and files into
 * okio paths. The screen's input params are rebuilt from a uuid in the SavedStateHandle: first
 * from an in-memory cache, otherwise from shared preferences holding a Base64 parcel, and the
 * result then fills the cache. The same class also serves as a Compose speech-bubble Shape, a Play
 * services module version policy, a Status-to-exception mapper, a no-op menu callback and a flag
 * supplier whose value is chosen by kind.
 */
package app.profile.photos

import android.content.Context
import android.os.Parcel
import android.util.Base64
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import app.navigation.ChoosePhotosScreenDestination
import app.logging.Logging
import app.media.ChoosePhotosIntention
import app.media.ExtendedIntention
import app.media.PrimaryIntention
import app.media.SecondaryIntention
import app.profile.bottombar.BottomBarItem
import app.profile.bottombar.BottomBarLabel
import app.profile.bottombar.BottomBarState
import app.profile.bottombar.NumberLabel
import app.profile.bottombar.TextLabel
import app.profile.bottombar.TextResource
import app.profile.mode.PhotoFlowMode
import app.util2.ConsentKey
import app.util2.ConsentKeyStore
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.StatusExceptionMapper
import checks.PlayServicesChecks
import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.gms.internal.measurement.zzno
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzob
import com.google.android.gms.internal.measurement.zzot
import com.google.android.gms.internal.measurement.zzoy
import java.io.File
import kotlin.system.exitProcess
import supplier.FlagSupplier
import okio.Path.Companion.toPath
import veltenix.app.feature.createprofile.screens.choosephotos.ChoosePhotosInputParams

/**
 * Only zza reads kind. The other overrides act the same on every instance, so one object can fill
 * all of these roles at once.
 */
class ChoosePhotosSupport(@JvmField val kind: Int) : Shape, holders.Marker, StatusExceptionMapper, DynamiteModule.VersionPolicy, MenuPresenter.Callback, FlagSupplier {

    /**
     * The no-arg form uses kind 6. zza has no branch for 6, so it reaches the else getter.
     */
    constructor() : this(6) {
        holders.Placeholder()
        val config = holders.PlaceholderConfig()
        config.first = holders.PlaceholderMarkers.first
        config.second = holders.PlaceholderMarkers.second
        config.count = 0
    }

    companion object {
        @JvmField
        var primaryInstance: ChoosePhotosSupport? = null

        @JvmField
        var secondaryInstance: ChoosePhotosSupport? = null

        @JvmStatic
        fun buildBottomBar(intention: ChoosePhotosIntention, enabled: Boolean, mode: PhotoFlowMode): BottomBarState? {
            val color = graphics.BasicColors.black
            // This default is returned unchanged only when neither of the branches below replaces
            // it.
            var state: BottomBarState? = BottomBarState(false, items = listOf(BottomBarItem(1, 2131230966, 8, color)))
            val isPrimary = intention is PrimaryIntention
            if (isPrimary && enabled) {
                val text = TextResource(2131820671)
                val label = TextLabel(text)

                state = BottomBarState(true, label, listOf(BottomBarItem(0, 2131231009, 12, 0L)))
            } else if (!isPrimary || enabled) {
                val isSecondary = intention is SecondaryIntention
                if (isSecondary && enabled) {
                    // Ordinal 0 gives a text label and ordinal 1 gives NumberLabel(1). A third
                    // mode value would throw here instead of falling back to a default.
                    val label: BottomBarLabel = when (mode.ordinal) {
                        0 -> TextLabel(TextResource(2131820663))
                        1 -> NumberLabel(1)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    state = BottomBarState(true, label, listOf(BottomBarItem(1, 2131230966, 8, color)))
                } else if (!isSecondary || enabled) {
                    // For example, a disabled ExtendedIntention, or an enabled one in another
                    // mode, yields null. A null result differs from the default bar returned for
                    // disabled primary or secondary intentions.
                    state = if (intention is ExtendedIntention && enabled && mode == PhotoFlowMode.EXTENDED) {
                        val label = NumberLabel(1)

                        BottomBarState(false, label)
                    } else {
                        null
                    }
                }
            }
            return state
        }

        @JvmStatic
        fun hasFileName(path: okio.Path): Boolean = !path.name.isBlank()

        @JvmStatic
        fun parsePath(s: String): okio.Path = s.toPath()

        /**
         * Goes through the File's string form, so the okio path has the same text as the File.
         */
        @JvmStatic
        fun fromFile(file: File): okio.Path = parsePath(file.toString())

        @JvmStatic
        fun getChoosePhotosArgs(savedStateHandle: SavedStateHandle): ChoosePhotosInputParams {
            val uuid = savedStateHandle.get<String>("uuid")
                ?: throw RuntimeException("'uuid' argument is mandatory, but was not present!")
            val consentKey = ConsentKey(uuid)
            val logger = Logging.logger
            val key = consentKey.uuid
            logger.log("safeArgsFrom, directionRoute = ${ChoosePhotosScreenDestination.routePattern}, uniqueKey = $key")
            val map = ConsentKeyStore.cache
            val params: ChoosePhotosInputParams
            // On a hit, the decode below is skipped. A cached value of another type fails this
            // cast.
            if (map.containsKey(consentKey)) {
                params = map[consentKey] as ChoosePhotosInputParams
            } else {
                val sharedPreferences = ConsentKeyStore.sharedPreferences
                    ?: throw IllegalStateException("sharedPreferences shouldn't be null. Call setup() before")
                // When the key is absent, the code logs every stored key, records the exception
                // and calls exitProcess(1), so the screen never receives params.
                if (!sharedPreferences.contains(key)) {
                    logger.log("all keys are ${sharedPreferences.all.keys.joinToString()}")
                    crashreport.CrashReporter.getInstance().recordException(IllegalStateException("value for key = $consentKey doesn't exist"))
                    exitProcess(1)
                }
                // The stored value is a Base64-encoded parcel, read back through the Parcelable creator.
                val createFromParcel = Class.forName("${ChoosePhotosInputParams::class.java.name}\$CREATOR").getMethod("createFromParcel", Parcel::class.java)
                val creator = ChoosePhotosInputParams::class.java.getField("CREATOR").get(ChoosePhotosInputParams::class.java)
                // Flag 2 is Base64.NO_WRAP, matching an encoding without line breaks.
                val bytes = Base64.decode(sharedPreferences.getString(key, "")!!, 2)
                params = createFromParcel.invoke(creator, helpers.ScreenHelpers.toParcel(bytes)) as ChoosePhotosInputParams
                // Caching the result means later calls for this key take the map branch above.
                map[consentKey] = params
            }
            return params
        }
    }

    override fun onCloseMenu(menu: MenuBuilder, closing: Boolean) {}

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean = false

    /**
     * An input of 7 maps to 6, and any other code, including 6, maps to 3.
     */
    fun mapCode(code: Int): Int = if (code == 7) 6 else 3

    override fun selectModule(context: Context, moduleId: String, versions: DynamiteModule.VersionPolicy.IVersions): DynamiteModule.VersionPolicy.SelectionResult {
        val result = DynamiteModule.VersionPolicy.SelectionResult()
        result.localVersion = versions.zza(context, moduleId)
        val remote = versions.zzb(context, moduleId, true)
        result.remoteVersion = remote
        val local = result.localVersion
        // If both versions are 0, the selection is 0. Otherwise local 5 with remote 5 gives -1
        // because ties go local, and local 2 with remote 5 gives 1.
        result.selection = if (local == 0 && remote == 0) 0 else if (local >= remote) -1 else 1
        return result
    }

    /**
     * The result is whatever PlayServicesChecks builds for that status.
     */
    override fun getException(status: Status): Exception = PlayServicesChecks.fromStatus(status)

    /** Rounded box with a small triangle pointing down from the middle of its bottom edge. */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // Used as a divisor to centre the arrow and find its tip.
        val half = 2f
        val cornerRadius = with(density) { 12.dp.toPx() }
        // The bottom 6dp hold only the arrow. For example, at density 2 with a 100×50 px size:
        // corner 24 px, box bottom 38, arrow width 24 and arrow start 38.
        val boxBottom = size.height - with(density) { 6.dp.toPx() }
        val arrowWidth = with(density) { 12.dp.toPx() }
        val arrowStart = (size.width - arrowWidth) / half
        return Outline.Generic(
            Path().apply {
                addRoundRect(RoundRect(0.0f, 0.0f, size.width, boxBottom, CornerRadius(cornerRadius, cornerRadius)))
                // With those numbers, the triangle runs (38,38) → (50,50) → (62,38), so its base
                // lies on the box's bottom edge and its tip touches the bottom of the outline.
                moveTo(arrowStart, boxBottom)
                lineTo(arrowWidth / half + arrowStart, size.height)
                lineTo(arrowStart + arrowWidth, boxBottom)
                close()
            },
        )
    }

    /** Returns the measurement flag value selected by [kind]. */
    override fun zza(): Any {
        // Kinds 15 to 28 each pick one getter, and some results are narrowed with toInt(). Every
        // other kind, including the default 6, uses zznu.zzbb().
        return when (kind) {
            15 -> zzoy.zzi()
            16 -> zzoy.zzj()
            17 -> zznu.zzas().toInt()
            18 -> zznu.zzau().toInt()
            19 -> zznu.zzbg()
            20 -> zznu.zzae()
            21 -> zzob.zza()
            22 -> zznu.zzv()
            23 -> zznu.zzam()
            24 -> zznu.zzay().toInt()
            25 -> zzot.zzf()
            26 -> zzot.zzd()
            27 -> zznu.zzj().toInt()
            28 -> zzno.zza()
            else -> zznu.zzbb()
        }
    }
}
