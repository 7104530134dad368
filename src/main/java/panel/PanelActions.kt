package panel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import documents.LegalDocumentType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import legal.LegalRepository

/** The legal-documents panel: whether each of the two documents is accepted; Continue is possible once both are. */
data class PanelSettingsState(val termsAccepted: Boolean, val privacyAccepted: Boolean) {
    val canContinue get() = termsAccepted && privacyAccepted
}

/** Effects of the panel: open a document's link, or close the panel. */
data class OpenDocumentUrl(val url: String)

data object ClosePanel

/** The legal-documents panel's view model: the documents are accepted one by one, then saved together on Continue. */
class PanelActions(private val legalRepository: LegalRepository) : ViewModel() {
    private val state = MutableStateFlow(
        PanelSettingsState(
            legalRepository.getDocumentStatus(LegalDocumentType.TERMS_AND_CONDITIONS).accepted,
            legalRepository.getDocumentStatus(LegalDocumentType.PRIVACY_POLICY).accepted,
        )
    )
    val uiState: StateFlow<PanelSettingsState> = state

    private val effectChannel = Channel<Any>(Channel.BUFFERED)
    val effects: Flow<Any> = effectChannel.receiveAsFlow()

    fun onTermsChange(accepted: Boolean) = state.update { it.copy(termsAccepted = accepted) }

    fun onPrivacyChange(accepted: Boolean) = state.update { it.copy(privacyAccepted = accepted) }

    fun onOpenDocument(type: LegalDocumentType) {
        effectChannel.trySend(OpenDocumentUrl(legalRepository.url(type)))
    }

    fun onContinue() {
        viewModelScope.launch {
            val documents = listOf(LegalDocumentType.TERMS_AND_CONDITIONS, LegalDocumentType.PRIVACY_POLICY)
            legalRepository.saveDocuments(documents.map { legalRepository.getDocument(it).copy(content = null) })
            effectChannel.send(ClosePanel)
        }
    }

    fun onBackPressed() {
        effectChannel.trySend(ClosePanel)
    }
}
