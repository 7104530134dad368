package veltenix

/** Where a generation stands. */
enum class VeltenixState {
    PROCESSING,
    SUCCESS,
    FAIL
}
