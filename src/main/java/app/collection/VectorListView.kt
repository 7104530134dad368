package app.collection

/** A LayoutNode's children list (MutableVector's list view). */
typealias VectorListView = List<*>
