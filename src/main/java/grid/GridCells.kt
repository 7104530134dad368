package grid

/** A grid of [count] columns. */
typealias GridCells = androidx.compose.foundation.lazy.grid.GridCells.Fixed
