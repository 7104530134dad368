@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package collection

import androidx.compose.runtime.collection.MutableVector

/** The List view of a MutableVector (runtime internal), as LayoutNode's children come. */
internal typealias VectorListView = MutableVector.MutableVectorList<*>
