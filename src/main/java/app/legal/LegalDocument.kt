/*
 * Lets app.legal code name legal.LegalDocument without importing it.
 */
package app.legal

typealias LegalDocument = legal.LegalDocument
