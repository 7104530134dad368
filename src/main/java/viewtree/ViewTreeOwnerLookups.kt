package viewtree

import android.view.View

/** The steps of the view-tree owner lookup: a view's parent view, and the owner set as its tag. */
object ViewTreeOwnerLookups {
    @JvmField val parentOf: (View) -> View? = { it.parent as? View }

    @JvmField val ownerOf: (View) -> ViewTreeOwner? = { it.getTag(2131362310) as? ViewTreeOwner }
}
