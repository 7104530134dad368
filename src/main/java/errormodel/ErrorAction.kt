/*
 * Names the single action offered with an error.
 */
package errormodel

enum class ErrorAction {
    /**
     * Only retrying is offered.
     */
    TRY_AGAIN
}
