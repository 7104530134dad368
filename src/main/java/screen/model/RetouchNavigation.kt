package screen.model

import app.retouch.RetouchRouting

/** The retouch screen's navigation: [command] runs on the screen's navigator. */
class RetouchNavigation(val command: (RetouchRouting) -> Unit) : ScreenModel
