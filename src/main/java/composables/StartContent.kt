package composables

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.spec.Direction

/** The empty content of a graph's start point. */
@Composable
fun emptyStartContent() {
}
