package generation

/** Started, not done yet. */
data object GenerationPending : GenerationResult()
