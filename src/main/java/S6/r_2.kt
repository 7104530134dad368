package S6

import com.google.common.base.Preconditions

/** Guava's collection precondition checks under the name the DI files give them. */
object r_2 {
    /** CollectPreconditions.checkNonnegative. */
    @JvmStatic
    fun e(value: Int, name: String): Int {
        Preconditions.checkArgument(value >= 0, "%s cannot be negative but was: %s", name, value)
        return value
    }
}
