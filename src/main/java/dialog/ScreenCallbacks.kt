package dialog

import android.os.Parcelable
import uitext.DialogText
import uitext.TextResource

/** A navigator that can show the app's dialog. */
interface ScreenCallbacks {
    fun showDialog(
        id: String,
        title: TextResource,
        message: TextResource?,
        primaryText: DialogText?,
        secondaryText: DialogText?,
        firstLong: Long?,
        secondLong: Long?,
        payload: Parcelable?,
    )
}
