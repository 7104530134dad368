package activity

/** addCallback tied to [owner]'s lifecycle, or for good when there is no owner. */
fun androidx.activity.OnBackPressedDispatcher.addCallback(owner: androidx.lifecycle.LifecycleOwner?, callback: androidx.activity.OnBackPressedCallback) =
    if (owner != null) addCallback(owner, callback) else addCallback(callback)
