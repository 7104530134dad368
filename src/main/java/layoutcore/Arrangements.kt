/*
 * Makes layout.Arrangements reachable under the name layoutcore.Arrangements.
 */
package layoutcore

typealias Arrangements = layout.Arrangements
