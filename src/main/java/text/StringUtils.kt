/*
 * Joins two or three strings in the order given.
 */
package text

object StringUtils {
    @JvmStatic
    fun builderOf(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
