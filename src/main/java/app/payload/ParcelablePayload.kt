package app.payload

import android.os.Parcelable

typealias ParcelablePayload = Parcelable
