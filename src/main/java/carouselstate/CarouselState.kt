package carouselstate

import android.net.Uri

/** A carousel's state: the images it shows, in order. */
data class CarouselState(val entries: List<Uri>)
