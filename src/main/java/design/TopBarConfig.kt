package design

/** What the top bar shows: a back button, a step and a title. */
data class TopBarConfig(val showBackButton: Boolean, val action: TopBarAction?, val title: UiText?) {
    /** The constructor with defaults: bit 2 of [defaults] leaves the title out. */
    constructor(showBackButton: Boolean, action: TopBarAction?, title: UiText?, defaults: Int) :
        this(showBackButton, action, if ((defaults and 4) != 0) null else title)
}
