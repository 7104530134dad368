package config

import app.profile.mode.PhotoFlowMode

/** How a new profile is made, as the link the app was started from asks; the short flow unless one asked for another. */
class CreateProfileConfig(var deeplinkMode: PhotoFlowMode = PhotoFlowMode.DEFAULT) {
    fun getDeeplinkData(): PhotoFlowMode = deeplinkMode
}
