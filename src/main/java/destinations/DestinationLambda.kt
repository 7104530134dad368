/*
 * Packs many unrelated one-argument functions into one Function1 implementation, and the integer
 * given at construction picks which body runs. Bodies 0 and 1 configure a NavArgumentBuilder for
 * destination arguments, and bodies 2 through 20 derive a new ShareState through
 * ShareState.copyWith. The rest classify card slots, wrap a ResultSource payload as success or
 * failure, or transform an Int. Each body casts its argument to the type it expects, so an
 * instance must only be called with that type or it throws ClassCastException.
 */
package destinations

import androidx.navigation.NavArgumentBuilder
import share.ShareStatus
import share.DownloadStatus
import share.SaveMode
import share.ShareState
import results.ResultFailure
import results.ResultSuccess
import results.ResultSource
import cards.CardFilled
import cards.CardEmpty
import cards.CardSlot
import events.ProgressEvent
import slots.ComposeSlot
import navtypes.BooleanNavType

/** Several lambda bodies in one class; [id] selects the body that runs. */
class DestinationLambda(val id: Int) :
    Function1<Any?, Any?> {
    // The last argument of ShareState.copyWith is a bitmask of the fields that keep their current value.
    override operator fun invoke(p1: Any?): Any? =
        when (id) {
            // VeltenixDestination declares its "uuid" argument with this body, which gives the
            // argument a string type.
            0 -> {
                val builder = p1 as NavArgumentBuilder
                builder.setType(BooleanNavType.StringType)
                Unit
            }
            // BralalinDestination uses this body. The flag is a Boolean argument marked nullable,
            // so the route may carry no value for it.
            1 -> {
                val builder = p1 as NavArgumentBuilder
                builder.setType(BooleanNavType.BooleanType)
                builder.argument.nullable = true
                Unit
            }
            2 -> {
                val state = p1 as ShareState
                // 65527 is 65535 with only the 8 bit cleared, and ids 2 and 7 both pass a new
                // status with it, so only the status changes. Here the status becomes
                // READY_TO_SAVE when the selected slot is CardFilled and DISABLED for any other
                // slot.
                ShareState.copyWith(state, null, 0, if (state.slots.get(state.selectedIndex) is CardFilled) ShareStatus.READY_TO_SAVE else ShareStatus.DISABLED, null,
                    false, null, false, false, false, false, false, false, null, 65527)
            }
            // Ids 3, 8 and 12 are identical and differ from id 9 only in one boolean argument.
            // Likewise, ids 5 and 6 match each other and differ from id 4 only in its true flag.
            3 -> ShareState.copyWith(p1 as ShareState, null, 0, null, null, false, null, false, false, false, false, false, false, null,
                57343)
            4 -> ShareState.copyWith(p1 as ShareState, null, 0, null, null, false, null, false, false, false, false, false, true, null,
                49151)
            5 -> ShareState.copyWith(p1 as ShareState, null, 0, null, null, false, null, false, false, false, false, false, false, null,
                49151)
            6 -> ShareState.copyWith(p1 as ShareState, null, 0, null, null, false, null, false, false, false, false, false, false, null,
                49151)
            7 -> ShareState.copyWith(p1 as ShareState, null, 0, ShareStatus.IN_PROGRESS, null, false, null, false, false, false, false, false,
                false, null, 65527)
            8 -> ShareState.copyWith(p1 as ShareState, null, 0, null, null, false, null, false, false, false, false, false, false, null,
                57343)
            9 -> ShareState.copyWith(p1 as ShareState, null, 0, null, null, false, null, false, false, false, false, true, false, null,
                57343)
            10 -> ShareState.copyWith(p1 as ShareState, null, 0, null, null, false, null, false, false, false, false, false, false,
                SaveMode.SAVE_ALL, 24575)
            11 -> ShareState.copyWith(p1 as ShareState, null, 0, null, null, false, null, false, false, false, false, false, false,
                SaveMode.SAVE, 32767)
            12 -> ShareState.copyWith(p1 as ShareState, null, 0, null, null, false, null, false, false, false, false, false, false, null,
                57343)
            // 65519 clears only the 16 bit, which ids 13, 14, 15 and 18 pair with a download
            // status. Ids 14, 15 and 18 all set it to READY.
            13 -> ShareState.copyWith(p1 as ShareState, null, 0, null, DownloadStatus.IN_PROGRESS, false, null, false, false, false, false, false,
                false, null, 65519)
            14 -> ShareState.copyWith(p1 as ShareState, null, 0, null, DownloadStatus.READY, false, null, false, false, false, false, false, false,
                null, 65519)
            15 -> ShareState.copyWith(p1 as ShareState, null, 0, null, DownloadStatus.READY, false, null, false, false, false, false, false, false,
                null, 65519)
            16 -> ShareState.copyWith(p1 as ShareState, null, 0, null, null, true, null, false, false, false, false, false, false, null,
                65407)
            17 -> ShareState.copyWith(p1 as ShareState, null, 0, null, null, false, null, false, false, false, false, false, false, null,
                65407)
            18 -> ShareState.copyWith(p1 as ShareState, null, 0, null, DownloadStatus.READY, false, null, false, false, false, false, false, false,
                null, 65519)
            // 64503 is 65535 minus 8 and minus 1024, so ids 19 and 20 replace the status plus one
            // more field, unlike the single-field 65527 of ids 2 and 7.
            19 -> ShareState.copyWith(p1 as ShareState, null, 0, ShareStatus.IN_PROGRESS, null, false, null, false, true, false, false, false,
                false, null, 64503)
            20 -> {
                val state = p1 as ShareState
                ShareState.copyWith(state, null, 0, if (state.slots.get(state.selectedIndex) is CardFilled) ShareStatus.READY_TO_SAVE else ShareStatus.DISABLED, null,
                    false, null, false, false, false, false, false, false, null, 64503)
            }
            21 -> {
                p1 as ProgressEvent
                Unit
            }
            22 -> {
                val slot = p1 as CardSlot
                // Maps a slot to an index: 0 for CardFilled, 1 for CardEmpty, 2 for any other
                // CardSlot.
                if (slot is CardFilled) 0 else if (slot is CardEmpty) 1 else 2
            }
            23 -> p1 as ComposeSlot
            24 -> {
                val source = p1 as ResultSource
                // Ids 24 and 25 take the same input and differ only in wrapping the payload as
                // ResultSuccess or ResultFailure.
                ResultSuccess(source.payload())
            }
            25 -> {
                val source = p1 as ResultSource
                ResultFailure(source.payload())
            }
            // Ids 26 and 28 negate the Int, so 5 becomes -5, while id 27 returns it unchanged.
            26 -> -(p1 as Int)
            27 -> p1 as Int
            28 -> -(p1 as Int)
            else -> {
                // Any other id still requires an Int argument and returns Unit.
                p1 as Int
                Unit
            }
        }
}
