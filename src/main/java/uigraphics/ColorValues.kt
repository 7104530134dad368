/*
 * Lets code in this package use theme.AppColors as ColorValues.
 */
package uigraphics

typealias ColorValues = theme.AppColors
