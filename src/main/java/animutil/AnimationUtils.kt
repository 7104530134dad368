/*
 * Exposes Lottie's shared identity matrix to code outside Lottie's utils.
 */
package animutil

object AnimationUtils {
    @JvmField val IDENTITY = com.airbnb.lottie.utils.Utils.IDENTITY_MATRIX
}
