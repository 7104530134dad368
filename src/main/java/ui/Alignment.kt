/*
 * Lets package ui name its Alignments object as Alignment.
 */
package ui

typealias Alignment = Alignments
