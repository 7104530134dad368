package bralalin

/** What on the generations list opened the paywall. */
enum class PaywallEntryPoint {
    SCREEN_START,
    PREMIUM_BUTTON,
    NEW_VELTENIX,
}
