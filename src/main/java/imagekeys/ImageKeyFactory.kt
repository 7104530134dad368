package imagekeys

import resultcard.ImageSpec

/** The content key of a result card's image: its uri, so only a new image cross-fades. */
class ImageKeyFactory(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(spec: Any?): Any? = (spec as ImageSpec).uri
}
