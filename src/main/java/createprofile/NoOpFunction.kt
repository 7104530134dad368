/*
 * Singleton one-argument function that ignores its input and always returns null.
 */
package createprofile

object NoOpFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
