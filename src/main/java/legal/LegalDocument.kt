package legal

import documents.LegalDocumentType

/** A legal document: its link, and its text while it is being shown (null once stored). */
data class LegalDocument(val type: LegalDocumentType, val url: String, val content: String?, val accepted: Boolean = false) {
    val requiresConsent: Boolean get() = !accepted
}
