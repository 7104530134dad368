/*
 * Gives legal.LegalRepository a second name inside app.legal.
 */
package app.legal

typealias LegalRepository = legal.LegalRepository
