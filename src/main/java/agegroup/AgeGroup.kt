package agegroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import veltenix.app.R

/** The age groups the age screen offers, youngest first; AgeViewModel maps them by this order. Each shows its range, a caption and an icon. */
enum class AgeGroup(val title: String, @StringRes val textRes: Int, @DrawableRes val iconRes: Int) {
    AGE_5("0–5", R.string.age_group_years, R.drawable.ic_age_group),
    AGE_6_12("6–12", R.string.age_group_years, R.drawable.ic_age_group),
    AGE_13_19("13–19", R.string.age_group_years, R.drawable.ic_age_group),
    AGE_20_39("20–39", R.string.age_group_years, R.drawable.ic_age_group),
    AGE_40_59("40–59", R.string.age_group_years, R.drawable.ic_age_group),
    AGE_60("60+", R.string.age_group_years, R.drawable.ic_age_group),
}
