package collection

import com.google.common.base.Preconditions

/** Guava's collection precondition checks as the DI files call them. */
object CollectPreconditions {
    /** CollectPreconditions.checkNonnegative. */
    @JvmStatic
    fun checkNonnegative(value: Int, name: String): Int {
        Preconditions.checkArgument(value >= 0, "%s cannot be negative but was: %s", name, value)
        return value
    }
}
