@file:Suppress("OPT_IN_USAGE_ERROR")

package snapper

/** Snapper's snapIndex: (layoutInfo, startIndex, targetIndex) -> the index to snap to. */
typealias SnapIndex = (dev.chrisbanes.snapper.SnapperLayoutInfo, Int, Int) -> Int
