/*
 * Accepts any argument and always returns null, ignoring its input.
 */
package app.ui.screens

object NoOpLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
