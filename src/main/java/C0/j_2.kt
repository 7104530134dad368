package C0

import androidx.compose.ui.layout.ContentScale

/** ContentScale's constants under their compiled names. */
object j_2 {
    @JvmField val c: ContentScale = ContentScale.FillWidth
}
