/*
 * A data object case of GenerationResult with no fields; one shared instance.
 */
package generation

data object GenerationFailed : GenerationResult()
