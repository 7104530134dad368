/*
 * Reports whether two ints are equal, as a static call for Java.
 */
package support

object IntValues {
    @JvmStatic
    fun sameValue(first: Int, second: Int): Boolean = first == second
}
