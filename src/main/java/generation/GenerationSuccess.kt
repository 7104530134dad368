package generation

/** Done: the image and its preview. */
data class GenerationSuccess(val previewUrl: String, val url: String) : GenerationResult()
