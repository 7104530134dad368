package helpers

import android.content.res.Resources
import android.net.Uri
/** A whole-number sp size packed as a TextUnit, and the android.resource uri of a resource. */
object ResourceValues {
    @JvmStatic
    fun intSp(size: Int): Long = AppHelpers.intSp(size)

    @JvmStatic
    fun resourceUri(resources: Resources, id: Int): Uri = AppHelpers.resourceUri(resources, id)
}
