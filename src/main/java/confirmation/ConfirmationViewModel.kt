/*
 * Turns confirm, dismiss and back into ConfirmationEvent values on a buffered channel, which the
 * screen reads as a flow.
 */
package confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The confirmation screen's choice, sent once as a typed event (hence its own channel). */
class ConfirmationViewModel : ViewModel() {

    private val eventChannel = Channel<ConfirmationEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each event once to one collector. Events sent before collection starts
     * wait in the buffer.
     */
    val events: Flow<ConfirmationEvent> = eventChannel.receiveAsFlow()

    fun onConfirm() = send(ConfirmationEvent(confirmed = true))

    fun onDismiss() = send(ConfirmationEvent(confirmed = false))

    fun onBack() = onDismiss()

    private fun send(event: ConfirmationEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }
}
