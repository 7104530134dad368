package params

import android.os.Parcelable

/** A screen's navigation arguments, stored as a parcel under the navigation's key. */
interface InputParams : Parcelable
