/*
 * Draws one pager page, the full-width image of the face shape at that page index, centred in a
 * box that fills the page.
 */
package app.createprofile.state

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.createprofile.model.FaceShapeModel

@OptIn(ExperimentalFoundationApi::class)
class FacePagerPage(private val faceShapes: List<FaceShapeModel>) {

    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // faceShapes[page] throws if the pager has more pages than the list has shapes; the
            // image's Center alignment overrides the box's TopStart alignment.
            Image(painter = painterResource(faceShapes[page].imageRes), contentDescription = "face shape", modifier = Modifier.fillMaxWidth().align(Alignment.Center))
        }
    }
}
