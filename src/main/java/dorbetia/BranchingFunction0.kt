/*
 * Runs one of 28 behaviours for a single parameterless call, chosen by an integer and applied to a
 * captured target cast to the type that behaviour expects. Selectors 0 to 26 each have their own
 * branch, and any other value falls to hashing a SerialDescriptor, so a selector paired with the
 * wrong target fails with a ClassCastException. Branches forward a fixed action to a view model
 * and return Unit, build a navigation event or error dialog, read a value off some state, or drive
 * WorkManager enqueueing and rescheduling. The file-level suppressions and opt-in let the branches
 * reach members that are otherwise internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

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
import androidx.compose.runtime.MutableFloatState
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import dalnebex.viewmodel.DalneBexViewModel
import choosebadphotomodel.DalneBexAction
import app.chooseprofile.ChooseProfileViewModel
import chooseprofilemodel.ChooseProfileAction
import app.createprofile.CreateProfileViewModel
import app.contract.DismissAction as CreateProfileAction
import createprofilemodel.CreateProfileErrorDialog
import app.contract.ProgressState
import app.ui.event.OpenEditProfileScreen
import filestore.FileStore
import app.retouch.RetouchViewModel as ListScreenViewModel
import screen.model.BackClicked as ListScreenAction
import screen.model.RetouchState as ListScreenState
import app.media.ChoosePhotosViewModel
import choosephotos.intent.BackClicked as ChoosePhotosAction
import app.analytics.models.ErrorReason as ModelInfo
import app.profile.Profile
import notifications.NotificationsUiState
import velsazo.OpenDorbeTiaScreen
import velsazo.OpenVeltenixScreen
import reshootsmodel.BackClicked as BralalinAction
import app.player.VideoPlayerState
import veltenix.app.core.network.exception.VeltenixException
import veltenix.app.core.network.exception.VeltenixNsfwContentException
import velsazo.UiVeltenix as VeltenixItem
import bralalin.BralalinViewModel
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarData as SnackbarRequest
import text.TextResource
import androidx.compose.material3.SnackbarResult
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.impl.utils.checkContentUriTriggerWorkerLimits
import coil.compose.AsyncImagePainter
import coil.decode.BitmapFactoryDecoder
import com.ramcosta.composedestinations.scope.DestinationScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.SealedClassSerializer
import velsazo.PhotoSelected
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
     * Every branch returns or throws from inside the when, so exactly one branch runs per call;
     * branches that only act on a view model return Unit.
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
                    // Both dialogs end with the same TextResource id; only the key and the first
                    // three texts differ between them.
                    DorbeTiaErrorDialog(
                        "DorbeTiaNsfwContent",
                        TextResource(2131820583),
                        TextResource(2131820582),
                        TextResource(2131820581),
                        TextResource(2131820712),
                    )
                } else {
                    // Any VeltenixException that is not the NSFW subtype lands here, whatever its
                    // cause.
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
                // Returns the stored progress value as is, with no clamping or scaling.
                return (target as ProgressState).totalProgress
            }
            6 -> {
                // Only the error reason comes from the target; the three texts are fixed, and the
                // third id is shared with the generic analysis dialog above.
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
                // A new FileStore wraps the file on each call; nothing here caches an instance.
                return FileStore(target as File)
            }
            9 -> {
                val videoPlayerState = target as VideoPlayerState
                // True when any one of loaded, prepared or visible is false. For example, loaded
                // and prepared but hidden gives true; only all three true gives false.
                return !videoPlayerState.isLoaded.value ||
                    !videoPlayerState.isPrepared.value ||
                    !videoPlayerState.isVisible.value
            }
            10 -> {
                (target as BralalinViewModel).handleAction(BralalinAction)
                return Unit
            }
            11 -> {
                // The cast to the non-null Uri type fails when photoUri is null or holds another
                // type.
                return OpenDorbeTiaScreen((target as PhotoSelected).photoUri as Uri)
            }
            12 -> {
                return OpenVeltenixScreen((target as VeltenixItem).veltenix)
            }
            13 -> {
                val holder = target as DestinationScope<*>
                // Rebuilds the destination's typed arguments from the back stack entry's argument
                // Bundle; the result type depends on which destination the scope holds.
                return holder.destination.argsFrom(holder.navBackStackEntry.arguments)
            }
            14 -> {
                // Resumes the snackbar's caller with SnackbarResult.ActionPerformed while it still waits; either way
                // Unit is returned.
                (target as SnackbarData).performAction()
                return Unit
            }
            15 -> {
                val workContinuation = target as WorkContinuationImpl
                // Starts from this continuation's own ids so they can be checked against
                // everything it waits on.
                val visited = HashSet<String>()
                visited.addAll(workContinuation.ids)
                // The ids of the work this continuation depends on, gathered from its parent
                // continuations.
                val prerequisites = WorkContinuationImpl.prerequisitesFor(workContinuation)
                var hasCycles = false
                // Example: ids {a} with prerequisites {b, a} set hasCycles to true and lead to the
                // IllegalStateException below; prerequisites {b} leave it false.
                for (id in visited) {
                    if (prerequisites.contains(id)) {
                        hasCycles = true
                        break
                    }
                }
                if (!hasCycles) {
                    visited.removeAll(workContinuation.ids)
                }
                if (hasCycles) {
                    throw IllegalStateException("WorkContinuation has cycles ($workContinuation)")
                }
                val workManager = workContinuation.workManagerImpl
                val database = workManager.workDatabase
                val configuration = workManager.configuration
                // The limit check and the insert share one transaction: if either throws,
                // setTransactionSuccessful is skipped and endTransaction rolls both back.
                database.beginTransaction()
                var needsScheduling = false
                try {
                    checkContentUriTriggerWorkerLimits(database, configuration, workContinuation)
                    // Reports whether any newly inserted work needs to be handed to the
                    // schedulers.
                    needsScheduling = EnqueueRunnable.addToDatabase(workContinuation)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs only after the transaction has ended, so the schedulers read
                // committed rows.
                if (needsScheduling) {
                    Schedulers.schedule(configuration, workManager.workDatabase, workManager.schedulers)
                }
                return Unit
            }
            16 -> {
                val workManager = target as WorkManagerImpl
                val sdkInt = Build.VERSION.SDK_INT
                val context = workManager.applicationContext
                // Cancels the work's JobScheduler entries (on API 34 and above in every namespace), then
                // marks every work spec as no longer scheduled.
                SystemJobScheduler.cancelAllInAllNamespaces(context)
                val database = workManager.workDatabase
                // With every spec reset, the schedule call below treats all eligible work as new
                // and hands it to the schedulers again.
                database.workSpecDao().resetScheduledState()
                // Uses the same configuration and scheduler list as the enqueue branch above.
                Schedulers.schedule(workManager.configuration, database, workManager.schedulers)
                return Unit
            }
            17 -> {
                // A navigation event that carries the whole profile to the edit screen.
                return OpenEditProfileScreen(target as Profile)
            }
            18 -> {
                // Resumes the snackbar's caller with SnackbarResult.Dismissed while it still waits; returns true
                // either way.
                (target as SnackbarRequest).dismiss()
                return true
            }
            19 -> {
                // Returns the state's items property as held at call time.
                return (target as NotificationsUiState).items
            }
            20 -> {
                // The painter's load state at the moment of the call; later loads are not
                // reflected in the returned value.
                return (target as AsyncImagePainter).state
            }
            21 -> {
                // The time source's first reading, its zero: read() is protected, so it is called reflectively.
                return AbstractLongTimeSource::class.java.getDeclaredMethod("read").apply { isAccessible = true }
                    .invoke(target as AbstractLongTimeSource)
            }
            22 -> {
                // Decodes the decoder's source with BitmapFactory: bounds first, then the EXIF orientation,
                // config and sample size, then the pixels, flipped and rotated upright.
                return runBlocking { (target as BitmapFactoryDecoder).decode() }
            }
            23 -> {
                (target as ListScreenViewModel).handleIntent(ListScreenAction)
                return Unit
            }
            24 -> {
                // Counts the selectable buttons, giving 0 when the list is empty.
                return (target as ListScreenState).selectableButtons.size
            }
            25 -> {
                // Reads the current float through the snapshot state, so a read inside a
                // composition or snapshot observer is tracked.
                return (target as MutableFloatState).floatValue
            }
            26 -> {
                // The descriptor of the sealed veltenix.app.core.models.SubscriptionStatus: its "type" and
                // "value" elements.
                return (target as SealedClassSerializer<*>).descriptor
            }
            else -> {
                // The descriptor's hash of its name, type parameters and elements.
                return (target as SerialDescriptor).hashCode()
            }
        }
    }
}
