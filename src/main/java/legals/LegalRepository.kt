/*
 * Makes legal.LegalRepository available as legals.LegalRepository.
 */
package legals

typealias LegalRepository = legal.LegalRepository
