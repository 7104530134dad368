package photopickerevents

import android.net.Uri
import mvi.ViewModelEvent

/** A photo was picked: its [uri], with the picker's [enabled] option. */
data class PhotoPickedEvent(val enabled: Boolean, val uri: Uri) : ViewModelEvent
