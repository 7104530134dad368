/*
 * Joins three strings in order, e.g. ("[", "a", "]") gives "[a]".
 */
package builders;

/** Outlined string building. */
public final class BuilderHelpers {
    public static String appendAndClose(String start, String value, String end) {
        return start + value + end;
    }
}
