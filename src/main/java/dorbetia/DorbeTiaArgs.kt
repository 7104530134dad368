/*
 * Restores the DorbeTia screen's input params from the uuid held in its SavedStateHandle. The
 * lookup tries NavArgsStore's in-memory cache first. On a miss it falls back to a Base64-encoded
 * parcel in NavArgsStore's SharedPreferences, and the decoded result is put in the cache. The
 * preferences must be set up before any cache miss. A PhotoFile can also be turned into
 * UploadedPhotoInfo, reading only the image bounds.
 */
package dorbetia

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcel
import android.util.Base64
import android.util.Size
import androidx.lifecycle.SavedStateHandle
import logging.Logs
import navargs.NavArgsKey
import navargs.NavArgsStore
import photofiles.PhotoFile
import photos.UploadedPhotoInfo
import reporting.ErrorReporting
import veltenix.app.feature.veltenix.screens.dorbetia.DorbeTiaInputParams
import destinations.DorbeTiaDestination
import java.io.File
import java.lang.reflect.Method
import kotlin.system.exitProcess

object DorbeTiaArgs {
    fun fromSavedState(savedStateHandle: SavedStateHandle): DorbeTiaInputParams {
        // A missing uuid throws at once, so the caller never gets params built from an absent key.
        val uuid = savedStateHandle.get<String>("uuid")
            ?: throw RuntimeException("'uuid' argument is mandatory, but was not present!")
        val navArgsKey = NavArgsKey(uuid)
        val logger = Logs.logger
        val key = navArgsKey.value
        logger.log("safeArgsFrom, directionRoute = ${DorbeTiaDestination.route}, uniqueKey = $key")
        val cache = NavArgsStore.cache
        val params: DorbeTiaInputParams
        // A cache hit returns the stored instance without touching preferences.
        if (cache.containsKey(navArgsKey)) {
            params = cache[navArgsKey] as DorbeTiaInputParams
        } else {
            val preferences = NavArgsStore.sharedPreferences
                ?: throw IllegalStateException("sharedPreferences shouldn't be null. Call setup() before")
            // A key in neither the cache nor the preferences is unrecoverable: all stored keys are
            // logged, the error is recorded and the process exits with status 1, so nothing after
            // this block runs.
            if (!preferences.contains(key)) {
                logger.log("all keys are ${preferences.all.keys.joinToString()}")
                val reporter = ErrorReporting.getReporter()
                reporter.recordException(IllegalStateException("value for key = $navArgsKey doesn't exist"))
                exitProcess(1)
            }
            // Params are stored as a Base64-encoded parcel and rebuilt through the Parcelable creator.
            val createFromParcel: Method = Class.forName(DorbeTiaInputParams::class.java.name + "\$Creator")
                .getMethod("createFromParcel", Parcel::class.java)
            val creator = DorbeTiaInputParams::class.java.getField("CREATOR").get(DorbeTiaInputParams::class.java)
            val encoded = preferences.getString(key, "")!!
            val bytes = Base64.decode(encoded, Base64.NO_WRAP)
            val parcel = helpers.ScreenHelpers.toParcel(bytes)
            params = createFromParcel.invoke(creator, parcel) as DorbeTiaInputParams
            // Caching means a second call with the same uuid skips the reflection and parcel
            // decoding.
            cache[navArgsKey] = params
        }
        return params
    }

    fun PhotoFile.toUploadedPhotoInfo(): UploadedPhotoInfo = UploadedPhotoInfo(
        description = this.name,
        photoUri = Uri.fromFile(this.file),
        imageDimensions = this.file.getDimensions()
    )

    private fun File.getDimensions(): Size {
        val options = BitmapFactory.Options()
        // In bounds-only mode decodeFile allocates no pixels and only fills outWidth and
        // outHeight. An unreadable file is not detected here: the Size takes whatever values those
        // fields hold.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(this.absolutePath, options)
        return Size(options.outWidth, options.outHeight)
    }
}
