package b6

import android.content.res.Resources
import android.net.Uri
import helpers.AppHelpers

/** A whole-number sp size packed as a TextUnit, and the android.resource uri of a resource. */
object b_2 {
    @JvmStatic
    fun C(size: Int): Long = AppHelpers.intSp(size)

    @JvmStatic
    fun G(resources: Resources, id: Int): Uri = AppHelpers.resourceUri(resources, id)
}
