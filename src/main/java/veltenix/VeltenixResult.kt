package veltenix

/** A generation's result, as ComposeUtils.veltenixResultImage shows it: its image once it succeeded. */
sealed interface VeltenixResult {
    data class Success(val image: VeltenixImage) : VeltenixResult

    data object Failed : VeltenixResult

    data object Processing : VeltenixResult
}
