/*
 * Calls EdgeEffect's pull-distance methods that exist only from API 31.
 */
package edgeeffect

import android.widget.EdgeEffect
import androidx.annotation.RequiresApi

/**
 * Callers must check that SDK_INT is at least 31 before calling.
 */
@RequiresApi(31)
object EdgeEffectApi31 {
    @JvmStatic
    fun distance(effect: EdgeEffect): Float = effect.distance

    @JvmStatic
    fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        effect.onPullDistance(deltaDistance, displacement)
}
