package eyesmodel

/** The eye colours the eyes screen offers. */
enum class EyeColor {
    Blue,
    Amber,
    Hazel,
    Green,
    Grey,
    Brown,
}
