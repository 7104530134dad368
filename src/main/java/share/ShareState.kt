package share

import cards.CardSlot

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
    val value8: Any?,
    val flag9: Boolean,
    val flag10: Boolean,
    val flag11: Boolean,
    val flag12: Boolean,
    val flag13: Boolean,
    val flag14: Boolean,
    val saveMode: SaveMode?,
) {
    companion object {
        /** A copy of [state]; a value whose bit is set in [mask] keeps the state's own (bits 0, 5 and 6 name no value here). */
        @JvmStatic
        fun copyWith(
            state: ShareState, slots: List<CardSlot>?, selectedIndex: Int, status: ShareStatus?, downloadStatus: DownloadStatus?,
            flag7: Boolean, value8: Any?, flag9: Boolean, flag10: Boolean, flag11: Boolean, flag12: Boolean, flag13: Boolean,
            flag14: Boolean, saveMode: SaveMode?, mask: Int,
        ): ShareState {
            fun keeps(bit: Int) = mask and (1 shl bit) != 0
            return ShareState(
                if (keeps(1)) state.slots else slots!!,
                if (keeps(2)) state.selectedIndex else selectedIndex,
                if (keeps(3)) state.status else status,
                if (keeps(4)) state.downloadStatus else downloadStatus,
                if (keeps(7)) state.flag7 else flag7,
                if (keeps(8)) state.value8 else value8,
                if (keeps(9)) state.flag9 else flag9,
                if (keeps(10)) state.flag10 else flag10,
                if (keeps(11)) state.flag11 else flag11,
                if (keeps(12)) state.flag12 else flag12,
                if (keeps(13)) state.flag13 else flag13,
                if (keeps(14)) state.flag14 else flag14,
                if (keeps(15)) state.saveMode else saveMode,
            )
        }
    }
}
