/*
 * Lets code in app.theme refer to the theme's AppColors by its short name.
 */
package app.theme

typealias AppColors = theme.AppColors
