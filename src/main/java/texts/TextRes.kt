/*
 * Lets package texts name ui.TextRes simply as TextRes.
 */
package texts

typealias TextRes = ui.TextRes
