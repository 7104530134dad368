package photoflow

import android.net.Uri
import mvi.ViewModelEvent

/** Opens the flow for the chosen photo [photoUri]: [mode] 1 when the embeddings policy is accepted, 2 when not. */
data class PhotoNavigation(val photoUri: Uri, val mode: Int) : ViewModelEvent
