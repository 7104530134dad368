package generation

/** Waiting for its turn. */
data object GenerationQueued : GenerationResult()
