package di

import androidx.lifecycle.viewmodel.CreationExtras

/** Holds the creation extras of an activity-retained component (Hilt's SavedStateHandleHolder); null once destroyed. */
class CreationExtrasHolder {
    @JvmField
    var extras: CreationExtras? = null
}
