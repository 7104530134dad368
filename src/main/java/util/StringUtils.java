/*
 * Joins two strings; Java's + turns a null into "null".
 */
package util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
