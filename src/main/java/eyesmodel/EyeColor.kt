package eyesmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import veltenix.app.R

/** The eye colours the eyes screen offers, each with its name and a swatch of the colour. */
enum class EyeColor(@StringRes val title: Int, @DrawableRes val iconRes: Int) {
    Blue(R.string.eye_colour_blue, R.drawable.ic_eye_blue),
    Amber(R.string.eye_colour_amber, R.drawable.ic_eye_amber),
    Hazel(R.string.eye_colour_hazel, R.drawable.ic_eye_hazel),
    Green(R.string.eye_colour_green, R.drawable.ic_eye_green),
    Grey(R.string.eye_colour_grey, R.drawable.ic_eye_grey),
    Brown(R.string.eye_colour_brown, R.drawable.ic_eye_brown),
}
