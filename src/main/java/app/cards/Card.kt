package app.cards

import veltenix.VeltenixResult

/** A card of the makeup grid: the veltenix result it shows. */
typealias Card = VeltenixResult

/** The card of a group that has no results yet; it shows as a result still processing. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EmptyCard(id: Long): Card = VeltenixResult.Processing

/** The card that fills a grid cell past the group's last result. */
val PlaceholderCard: Card = VeltenixResult.Processing
