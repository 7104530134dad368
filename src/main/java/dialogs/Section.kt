package dialogs

import uitext.TextResource

/** The four texts of a dialog section: title, message and its two buttons. */
data class Section(
    val title: TextResource,
    val message: TextResource,
    val positiveButton: TextResource,
    val negativeButton: TextResource,
)
