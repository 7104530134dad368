/*
 * Passes an SDK level check straight to compat.isSdkAtLeast and returns its answer.
 */
package app.platform

object BuildVersions {
    fun isSdkAtLeast(sdk: Int): Boolean = compat.isSdkAtLeast(sdk)
}
