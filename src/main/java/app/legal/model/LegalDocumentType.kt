/*
 * Makes documents.LegalDocumentType reachable as app.legal.model.LegalDocumentType.
 */
package app.legal.model

typealias LegalDocumentType = documents.LegalDocumentType
