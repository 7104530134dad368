package app.paywall.ui

/** The legal documents the paywall links to. */
enum class LegalDocumentType {
    PRIVACY_SUBSCRIPTION_POLICY,
    TERMS_OF_USE_SUBSCRIPTION
}
