/*
 * Lets code in app.ui.theme refer to the theme's AppColors by its short name.
 */
package app.ui.theme

typealias AppColors = theme.AppColors
