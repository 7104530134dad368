package generation

/** The result of one generated image, as the backend reports it. */
sealed class GenerationResult
