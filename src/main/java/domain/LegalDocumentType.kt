/*
 * Makes the legal document kinds available from the domain package.
 */
package domain

/**
 * Same enum, so its constants and ordinals are shared.
 */
typealias LegalDocumentType = documents.LegalDocumentType
