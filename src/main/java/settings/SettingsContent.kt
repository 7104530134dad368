package settings

import androidx.compose.runtime.Composable
import app.ui.navigation.ScreenComposables
import documents.LegalDocumentType
import panel.PanelActions
import panel.PanelSettingsState

/** The legal-documents panel: both toggles shown, the links open the documents, Continue saves them. */
@Composable
fun SettingsContent(state: PanelSettingsState, viewModel: PanelActions) {
    ScreenComposables.showSettingsToggles(
        true, true, state.termsAccepted, state.privacyAccepted, state.canContinue,
        { viewModel.onOpenDocument(LegalDocumentType.TERMS_AND_CONDITIONS) },
        { viewModel.onOpenDocument(LegalDocumentType.PRIVACY_POLICY) },
        viewModel::onTermsChange,
        viewModel::onPrivacyChange,
        viewModel::onContinue,
    )
}
