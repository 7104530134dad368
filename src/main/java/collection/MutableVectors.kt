@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package collection

import androidx.compose.runtime.collection.MutableVector

/** An empty MutableVector over the given backing array. */
fun <T> emptyMutableVector(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)
