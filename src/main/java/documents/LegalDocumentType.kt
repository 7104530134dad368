package documents

/** The legal documents the user accepts when getting started. */
enum class LegalDocumentType {
    TERMS_AND_CONDITIONS,
    PRIVACY_POLICY,
    PRIVACY_POLICY_EMBEDDINGS,
}
