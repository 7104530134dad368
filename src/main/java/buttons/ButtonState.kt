package buttons

/** A retry button's state: pressable, or greyed out while it may not be pressed. */
enum class ButtonState {
    ENABLED,
    DISABLED
}
