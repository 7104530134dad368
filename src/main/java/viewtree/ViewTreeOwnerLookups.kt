package viewtree

import android.view.View
import androidx.lifecycle.LifecycleOwner

/** The steps of the view-tree owner lookup: a view's parent view, and the owner set as its tag. */
object ViewTreeOwnerLookups {
    @JvmField val parentOf: (View) -> View? = { it.parent as? View }

    @JvmField val ownerOf: (View) -> LifecycleOwner? = { it.getTag(2131362310) as? LifecycleOwner }
}
