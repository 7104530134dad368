package design

/** The looks of the app's button, in the order AppUtils.AppButton picks its palettes by. */
enum class ButtonStyle { PRIMARY, PRIMARY_WHITE, SECONDARY_WHITE, SECONDARY }
