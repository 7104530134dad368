package veltenix

/** A generation's result, as ComposeViews.veltenixResultImage shows it: its image once it succeeded. */
sealed interface VeltenixResult {
    data class Success(val image: VeltenixImage) : VeltenixResult

    data object Failed : VeltenixResult

    data object Processing : VeltenixResult
}
