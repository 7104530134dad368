package dorbetia

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import analyzephotomodel.DorbeTiaAction
import analyzephotomodel.DorbeTiaErrorDialog
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import dalnebex.viewmodel.DalneBexViewModel
import choosebadphotomodel.DalneBexAction
import app.chooseprofile.ChooseProfileViewModel
import chooseprofilemodel.ChooseProfileAction
import app.createprofile.CreateProfileViewModel
import createprofilemodel.CreateProfileAction
import createprofilemodel.CreateProfileErrorDialog
import createprofilemodel.ProgressState
import app.ui.event.OpenEditProfileScreen
import filestore.FileStore
import listscreen.ListScreenViewModel
import listscreenmodel.ListScreenAction
import listscreenmodel.ListScreenState
import app.media.ChoosePhotosViewModel
import mediamodel.ChoosePhotosAction
import modelinfo.ModelInfo
import models.Profile
import notifications.NotificationsUiState
import velsazo.OpenDorbeTiaScreen
import velsazo.OpenVeltenixScreen
import velsazo.BralalinAction
import app.player.VideoPlayerState
import veltenix.app.core.network.exception.VeltenixException
import veltenix.app.core.network.exception.VeltenixNsfwContentException
import bralalin.VeltenixItem
import bralalin.BralalinViewModel
import snackbar.SnackbarRequest
import text.TextResource
import P.G1_2
import T.f0_2
import x9.Q_2
import java.io.File
import kotlin.math.roundToInt
import kotlin.time.AbstractLongTimeSource

/**
 * Runs one of several lambda bodies, chosen by [selector], on [target].
 */
class BranchingFunction0(
    val target: Any?,
    val selector: Int,
) : Function0<Any?> {
    /**
     * Each selector casts target to a different type, so a target that does not match its selector
     * throws ClassCastException; any selector above 26 falls through to the last branch.
     */
    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                (target as ChatConnector).handleAction(DorbeTiaAction)
                return Unit
            }
            1 -> {
                // An NSFW rejection gets its own dialog; every other VeltenixException gets the
                // generic analysis dialog.
                return if ((target as VeltenixException) is VeltenixNsfwContentException) {
                    DorbeTiaErrorDialog(
                        "DorbeTiaNsfwContent",
                        TextResource(2131820583),
                        TextResource(2131820582),
                        TextResource(2131820581),
                        TextResource(2131820712),
                    )
                } else {
                    DorbeTiaErrorDialog(
                        "DorbeTiaProblemToDorbeTia",
                        TextResource(2131820585),
                        TextResource(2131820586),
                        TextResource(2131820718),
                        TextResource(2131820712),
                    )
                }
            }
            2 -> {
                (target as ChoosePhotosViewModel).handleAction(ChoosePhotosAction)
                return Unit
            }
            3 -> {
                (target as DalneBexViewModel).handleAction(DalneBexAction)
                return Unit
            }
            4 -> {
                (target as CreateProfileViewModel).handleAction(CreateProfileAction)
                return Unit
            }
            5 -> {
                return (target as ProgressState).value
            }
            6 -> {
                return CreateProfileErrorDialog(
                    TextResource(2131820705),
                    TextResource(2131820704),
                    TextResource(2131820718),
                    target as ModelInfo,
                )
            }
            7 -> {
                (target as ChooseProfileViewModel).handleAction(ChooseProfileAction)
                return Unit
            }
            8 -> {
                return FileStore(target as File)
            }
            9 -> {
                val videoPlayerState = target as VideoPlayerState
                // True when any of the three flags is false. For example, loaded and prepared but
                // not visible gives true.
                return !videoPlayerState.isLoaded.value ||
                    !videoPlayerState.isPrepared.value ||
                    !videoPlayerState.isVisible.value
            }
            10 -> {
                (target as BralalinViewModel).handleAction(BralalinAction)
                return Unit
            }
            11 -> {
                // Throws ClassCastException if b is not a Uri.
                return OpenDorbeTiaScreen((target as T9.a_2).b as Uri)
            }
            12 -> {
                return OpenVeltenixScreen((target as VeltenixItem).veltenix)
            }
            13 -> {
                val holder: R8.c_2 = target as G4.f_2
                return holder.V().e(holder.u().b())
            }
            14 -> {
                val continuation = (target as P.v1_2).b
                // Resumes only when w() returns true; either way Unit is returned.
                if (continuation.w()) {
                    continuation.resumeWith(Result.success(G1_2.ActionPerformed))
                }
                return Unit
            }
            15 -> {
                val workContinuation = target as T3.q_2
                // Throws when any id in i also appears among the prerequisites from P; otherwise
                // the set is emptied again.
                val visited = HashSet<String>()
                visited.addAll(workContinuation.i)
                val prerequisites = T3.q_2.P(workContinuation)
                var hasCycles = false
                for (id in visited) {
                    if (prerequisites.contains(id)) {
                        hasCycles = true
                        break
                    }
                }
                if (!hasCycles) {
                    visited.removeAll(workContinuation.i)
                }
                if (hasCycles) {
                    throw IllegalStateException("WorkContinuation has cycles ($workContinuation)")
                }
                val workManager = workContinuation.e
                val database = workManager.j
                val configuration = workManager.i
                // k() is in finally, so it runs even if D or a throws; p() is reached only when
                // both succeed.
                database.c()
                var needsScheduling = false
                try {
                    I6.b_2.D(database, configuration, workContinuation)
                    needsScheduling = c4.a_2.a(workContinuation)
                    database.p()
                } finally {
                    database.k()
                }
                // Scheduling happens only after the try/finally completes, and only when a
                // returned true.
                if (needsScheduling) {
                    T3.j_2.b(configuration, workManager.j, workManager.l)
                }
                return Unit
            }
            16 -> {
                val workManager = target as T3.t_2
                val sdkInt = Build.VERSION.SDK_INT
                val context = workManager.h
                // On API 34 and above, cancelAll on W3.a_2.b(context) runs before the JobScheduler
                // entries are cancelled.
                if (sdkInt >= 34) {
                    W3.a_2.b(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                val pendingJobs = W3.d_2.e(context, jobScheduler)
                // A null or empty pending list skips cancellation.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (info in pendingJobs as ArrayList<JobInfo>) {
                        W3.d_2.b(jobScheduler, info.id)
                    }
                }
                val database = workManager.j
                val workSpecDao = database.u()
                val roomDatabase: WorkDatabase = workSpecDao.b as WorkDatabase_Impl
                roomDatabase.b()
                val statement: B8.f_2 = workSpecDao.n as b4.h_2
                val sqliteStatement = statement.a()
                // The inner finally always calls k(); the outer finally always hands
                // sqliteStatement back through e, even if c() throws.
                try {
                    roomDatabase.c()
                    try {
                        sqliteStatement.a()
                        roomDatabase.p()
                    } finally {
                        roomDatabase.k()
                    }
                } finally {
                    statement.e(sqliteStatement)
                }
                // Runs only after the statement above has completed without throwing.
                T3.j_2.b(workManager.i, database, workManager.l)
                return Unit
            }
            17 -> {
                return OpenEditProfileScreen(target as Profile)
            }
            18 -> {
                val continuation = (target as SnackbarRequest).continuation
                // Returns true whether or not the continuation was resumed.
                if (continuation.w()) {
                    continuation.resumeWith(Result.success(G1_2.Dismissed))
                }
                return true
            }
            19 -> {
                return (target as NotificationsUiState).items
            }
            20 -> {
                return (target as k4.k_2).A.value
            }
            21 -> {
                return AbstractLongTimeSource.a(target as AbstractLongTimeSource)
            }
            22 -> {
                val options = BitmapFactory.Options()
                val decoder = target as l4.e_2
                val imageSource = decoder.a
                val exceptionSource = l4.b_2(imageSource.b())
                val bufferedSource = E9.b_2.c(exceptionSource)
                options.inJustDecodeBounds = true
                // The bounds-only pass fills outWidth, outHeight, outMimeType and outConfig
                // without allocating pixels; later steps read all four.
                BitmapFactory.decodeStream(E9.i(bufferedSource.c(), 1), null, options)
                val boundsException = exceptionSource.b
                // decodeStream returns null rather than throwing on a read error, so an error
                // recorded in exceptionSource.b is rethrown after each read.
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                val policy = decoder.d.ordinal
                // Policy ordinal 0 skips orientation. Ordinal 1 reads it only for MIME types in
                // l4.m_2.a. Ordinal 2 always reads it. Any other ordinal throws.
                val exifData: l4.i = when {
                    policy == 0 -> l4.i.c
                    policy != 1 && policy != 2 -> throw NoWhenBranchMatchedException()
                    policy == 1 && (outMimeType == null || !l4.m_2.a.contains(outMimeType)) -> l4.i.c
                    else -> {
                        val exifInterface = S1.g_2(l4.j_2(E9.i(bufferedSource.c(), 1)))
                        val flipAttribute = exifInterface.c("Orientation")
                        // A missing or unparsable Orientation value counts as 1, meaning no flip
                        // and no rotation.
                        val flipOrientation = if (flipAttribute != null) {
                            try {
                                flipAttribute.e(exifInterface.f)
                            } catch (e: NumberFormatException) {
                                1
                            }
                        } else {
                            1
                        }
                        // EXIF orientations 2, 4, 5 and 7 are the mirrored ones.
                        val isFlipped = flipOrientation == 2 || flipOrientation == 7 ||
                            flipOrientation == 4 || flipOrientation == 5
                        val rotationAttribute = exifInterface.c("Orientation")
                        val rotationOrientation = if (rotationAttribute != null) {
                            try {
                                rotationAttribute.e(exifInterface.f)
                            } catch (e: NumberFormatException) {
                                1
                            }
                        } else {
                            1
                        }
                        // Orientation 7, for example, gives a flipped image rotated by 90 degrees;
                        // 5 gives flipped plus 270.
                        val rotationDegrees = when (rotationOrientation) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        l4.i(rotationDegrees, isFlipped)
                    }
                }
                val exifException = exceptionSource.b
                if (exifException != null) {
                    throw exifException
                }
                options.inMutable = false
                val imageOptions = decoder.b
                val colorSpace = imageOptions.c
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = imageOptions.h
                val rotation = exifData.b
                var config = imageOptions.b
                val flipped = exifData.a
                // The decoded config is reused by createBitmap when flipping or rotating, and
                // createBitmap rejects HARDWARE, so ARGB_8888 is forced here.
                if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG has no alpha, so RGB_565 halves memory when g is set: 2 bytes per pixel
                // instead of 4.
                if (imageOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                // A source that is already RGBA_F16 keeps that depth unless HARDWARE was
                // requested.
                options.inPreferredConfig =
                    if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }
                val metadata = imageSource.a()
                val context = imageOptions.a
                val size = imageOptions.d
                // At original size with l4.r_2 metadata, the image is scaled by density instead.
                // For example, metadata.c of 160 on a 480 dpi screen triples each side.
                if (metadata is l4.r_2 && size == v4.g_2.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.c
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // The target size refers to the upright image, so the source sides swap
                        // for 90 and 270. A 4000x3000 photo rotated by 90 becomes 3000x4000.
                        val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                        val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                        val originalSize = v4.g_2.c
                        val scaling = imageOptions.e
                        val dstWidth = if (size == originalSize) srcWidth else y4.e_2.d(size.a, scaling)
                        val dstHeight = if (size == originalSize) srcHeight else y4.e_2.d(size.b, scaling)
                        // highestOneBit rounds the ratio down to a power of two. For 4000x3000
                        // into 1000x1000 the ratios are 4 and 3, giving samples 4 and 2.
                        val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                        val sampleSize = when (scaling.ordinal) {
                            0 -> Math.min(widthSample, heightSample)
                            1 -> Math.max(widthSample, heightSample)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // A source smaller than the target gives a ratio of 0; the coercion turns
                        // it into 1, meaning no subsampling.
                        options.inSampleSize = sampleSize.coerceAtLeast(1)
                        val sampleSizeValue = options.inSampleSize.toDouble()
                        // The fractional scale left after sampling. With sample 2, 4000x3000 into
                        // 1000x1000 gives 0.5 and 0.667. Ordinal 0 takes 0.667, ordinal 1 takes
                        // 0.5.
                        val widthScale = dstWidth / (srcWidth / sampleSizeValue)
                        val heightScale = dstHeight / (srcHeight / sampleSizeValue)
                        var scale = when (scaling.ordinal) {
                            0 -> Math.max(widthScale, heightScale)
                            1 -> Math.min(widthScale, heightScale)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (imageOptions.f) {
                            scale = kotlin.ranges.a(scale)
                        }
                        val exactScale = scale == 1.0
                        options.inScaled = !exactScale
                        if (!exactScale) {
                            if (scale > 1.0) {
                                // Int.MAX_VALUE is the fixed side of the density ratio so the
                                // rounded side keeps precision. Scale 0.5 gives a target density
                                // of about 1073741824. Dividing when scale is above 1 keeps the
                                // value within Int range.
                                options.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                            }
                        }
                    } else {
                        // Unknown or non-positive bounds decode at full size with no scaling.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // use closes bufferedSource once the second decode finishes, whether or not it
                // throws.
                val decoded = bufferedSource.use {
                    BitmapFactory.decodeStream(E9.i(bufferedSource, 1), null, options)
                }
                val decodeException = exceptionSource.b
                if (decodeException != null) {
                    throw decodeException
                }
                if (decoded == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // With the bitmap density equal to the display density, the BitmapDrawable below
                // is not scaled again when drawn.
                decoded.density = context.resources.displayMetrics.densityDpi
                var bitmap: Bitmap = decoded
                if (flipped || rotation > 0) {
                    val matrix = Matrix()
                    // Flip and rotation pivot on the centre. The translation that follows moves
                    // the mapped bounds back to start at 0,0.
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (flipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    if (bounds.left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    // For 90 and 270 the output swaps sides, so a 400x300 bitmap becomes 300x400.
                    val transformed = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, l4.l_2.a)
                    // Only the transformed copy is returned, so the decoded bitmap is recycled
                    // here.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // Also true in the density branch, where inScaled is set even if both densities
                // are equal.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return l4.g_2(drawable, isSampled)
            }
            23 -> {
                (target as ListScreenViewModel).handleAction(ListScreenAction)
                return Unit
            }
            24 -> {
                return (target as ListScreenState).items.size
            }
            25 -> {
                return (target as f0_2).i()
            }
            26 -> {
                return l0.g_2.c(
                    "veltenix.app.core.models.SubscriptionStatus",
                    v9.c_2.c,
                    emptyArray<v9.f_2>(),
                    t9.b_2(target as t9.c_2, 0),
                )
            }
            else -> {
                val descriptor = target as v9.g_2
                return Q_2.e(descriptor, descriptor.k)
            }
        }
    }
}
