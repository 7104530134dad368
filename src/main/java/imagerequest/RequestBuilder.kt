package imagerequest

import android.content.Context
import coil.request.ImageRequest
import coil.transform.Transformation

/** Coil's ImageRequest.Builder with its data and transformations set as properties. */
class RequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)

    var data: Any? = null
        set(value) {
            field = value
            builder.data(value)
        }

    var transformations: List<Transformation> = emptyList()
        set(value) {
            field = value
            builder.transformations(value)
        }

    /** Leaves every other option at coil's own defaults. */
    fun applyDefaults() = this

    fun build(): ImageRequest = builder.build()
}
