package veltenix

/** A generation's result, as ComposeViews.veltenixResultImage shows it. */
interface VeltenixResult
