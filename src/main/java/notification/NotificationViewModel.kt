package notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.result.NavResult
import dialogresult.DialogResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import state.NotificationState

/**
 * Asks for the notification permission: a grant closes the screen, a refusal offers the settings
 * in a dialog. Its events are typed, so it keeps its own channel rather than BaseViewModel's.
 */
class NotificationViewModel : ViewModel() {

    private val mutableState = MutableStateFlow(NotificationState())
    val state: StateFlow<NotificationState> = mutableState

    private val eventChannel = Channel<NotificationEvent>(Channel.BUFFERED)
    val events: Flow<NotificationEvent> = eventChannel.receiveAsFlow()

    fun onAction(action: NotificationAction) {
        when (action) {
            NotificationAction.EnableClicked -> {
                mutableState.update { it.copy(loading_permissions = true) }
                send(NotificationEvent.RequestPermission)
            }
            is NotificationAction.PermissionResult -> {
                mutableState.update { it.copy(loading_permissions = false) }
                send(if (action.granted) NotificationEvent.Close else NotificationEvent.ShowDeniedDialog)
            }
            NotificationAction.FirstLinkClicked -> send(NotificationEvent.OpenSettings)
            NotificationAction.SecondLinkClicked -> send(NotificationEvent.Close)
        }
    }

    fun onBack() = send(NotificationEvent.Close)

    /** The denied dialog's confirm opens the settings; anything else leaves the screen. */
    fun onDialogResult(result: NavResult<*>) {
        val positive = ((result as? NavResult.Value<*>)?.value as? DialogResult)?.positive == true
        send(if (positive) NotificationEvent.OpenSettings else NotificationEvent.Close)
    }

    private fun send(event: NotificationEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    companion object {
        const val DENIED_DIALOG_ID = "NotificationsDenied"
    }
}
