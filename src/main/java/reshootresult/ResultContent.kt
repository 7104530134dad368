package reshootresult

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import veltenix.VeltenixResult

/**
 * The result cross-fade's content: a succeeded result's image, otherwise the bad photo the generation started from;
 * [kind] is the shrinker's class number.
 */
class ResultContent(private val veltenixBadPhotoUrl: String, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            AsyncImage(
                model = (result as? VeltenixResult.Success)?.image?.uri ?: veltenixBadPhotoUrl,
                contentDescription = "veltenix result",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
