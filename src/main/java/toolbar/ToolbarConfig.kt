package toolbar

/** What a toolbar shows: its navigation icon when [showNavigation], and a title when there is one. */
class ToolbarConfig(val showNavigation: Boolean, val navigationIcon: ToolbarIcon, val title: String? = null) {
    /** The compiled-form call with a defaults mask: bit 2 leaves the title out. */
    constructor(showNavigation: Boolean, navigationIcon: ToolbarIcon, title: String?, defaults: Int) :
        this(showNavigation, navigationIcon, if (defaults and 4 != 0) null else title)
}
