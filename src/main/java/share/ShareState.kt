package share

import cards.CardSlot
import mvi.UiState

/**
 * The save/share screen's state: its result slots, the selected one, and the save and download
 * progress. The flags are named by their bit in [copyWith]'s mask.
 */
data class ShareState(
    val slots: List<CardSlot>,
    val selectedIndex: Int,
    val status: ShareStatus?,
    val downloadStatus: DownloadStatus?,
    val flag7: Boolean,
    val selectedSlotInfo: Any?,
    val flag9: Boolean,
    val isSaving: Boolean,
    val flag11: Boolean,
    val flag12: Boolean,
    val flag13: Boolean,
    val isQueueFull: Boolean,
    val saveMode: SaveMode?,
) : UiState {
    companion object {
        /** A copy of [state]; a value whose bit is set in [mask] keeps the state's own (bits 0, 5 and 6 name no value here). */
        @JvmStatic
        fun copyWith(
            state: ShareState, slots: List<CardSlot>?, selectedIndex: Int, status: ShareStatus?, downloadStatus: DownloadStatus?,
            flag7: Boolean, selectedSlotInfo: Any?, flag9: Boolean, isSaving: Boolean, flag11: Boolean, flag12: Boolean, flag13: Boolean,
            isQueueFull: Boolean, saveMode: SaveMode?, mask: Int,
        ): ShareState {
            fun keeps(bit: Int) = mask and (1 shl bit) != 0
            return ShareState(
                if (keeps(1)) state.slots else slots!!,
                if (keeps(2)) state.selectedIndex else selectedIndex,
                if (keeps(3)) state.status else status,
                if (keeps(4)) state.downloadStatus else downloadStatus,
                if (keeps(7)) state.flag7 else flag7,
                if (keeps(8)) state.selectedSlotInfo else selectedSlotInfo,
                if (keeps(9)) state.flag9 else flag9,
                if (keeps(10)) state.isSaving else isSaving,
                if (keeps(11)) state.flag11 else flag11,
                if (keeps(12)) state.flag12 else flag12,
                if (keeps(13)) state.flag13 else flag13,
                if (keeps(14)) state.isQueueFull else isQueueFull,
                if (keeps(15)) state.saveMode else saveMode,
            )
        }
    }
}
