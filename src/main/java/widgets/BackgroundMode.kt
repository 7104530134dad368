package widgets

/** Which way a background gradient runs, top to bottom. */
enum class BackgroundMode { TRANSPARENCY_TO_COLOR }
