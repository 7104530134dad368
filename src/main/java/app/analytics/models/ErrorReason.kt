package app.analytics.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Parcelable: the error dialog hands it back with its answer. */
@Parcelize
public enum class ErrorReason : errormodel.ErrorSource, Parcelable {
    MULTI_PEOPLE_DETECTED,
    NO_PEOPLE_DETECTED,
    NO_CONNECTION,
    GENERAL_ERROR,
    RESHOT_GENERATION_FAIL,
}
