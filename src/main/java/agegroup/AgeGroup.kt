package agegroup

/** The age groups the age screen offers, youngest first; AgeViewModel maps them by this order. */
enum class AgeGroup {
    AGE_5,
    AGE_6_12,
    AGE_13_19,
    AGE_20_39,
    AGE_40_59,
    AGE_60,
}
