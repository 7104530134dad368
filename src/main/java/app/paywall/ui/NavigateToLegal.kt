/*
 * A ViewModelEvent carrying one LegalDocumentType: the privacy policy or terms of use.
 */
package app.paywall.ui

import mvi.ViewModelEvent

data class NavigateToLegal(val type: LegalDocumentType) : ViewModelEvent
