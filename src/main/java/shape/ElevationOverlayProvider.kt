package shape

/** Tints surfaces by their elevation when the theme turns the overlay on. */
class ElevationOverlayProvider(val isThemeElevationOverlayEnabled: Boolean)
