package results

/** A result photo: the generated image's URL, and the original's for when none was processed. */
data class ResultPhoto(val originalUrl: String, val processedUrl: String)
