@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR")

package lazylayout

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap

/** NearestRangeKeyIndexMap(range, content). */
fun nearestRangeKeyIndexMap(range: IntRange, content: LazyLayoutIntervalContent<*>) = NearestRangeKeyIndexMap(range, content)
