/*
 * Gives the analyze-photo dialog effect a second name in this package.
 */
package analyzephotomodel

typealias DorbeTiaErrorDialog = analyzeeffects.AnalyzeDialog
