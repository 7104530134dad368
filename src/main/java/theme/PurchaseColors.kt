/*
 * Turns four AppColors entries back into Color objects by unpacking each stored Long.
 */
package theme

import androidx.compose.ui.graphics.Color

val AccentColor = Color(AppColors.accent.toULong())
val CardBackground = Color(AppColors.surface.toULong())
val PrimaryTextColor = Color(AppColors.textPrimary.toULong())
val SecondaryTextColor = Color(AppColors.textSecondary.toULong())
