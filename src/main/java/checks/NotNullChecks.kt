/*
 * Passes a provided value through Dagger's not-null check for provides methods.
 */
package checks

import dagger.internal.Preconditions

object NotNullChecks {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> requireProvided(value: T?): T = Preconditions.checkNotNullFromProvides(value as T)
}
