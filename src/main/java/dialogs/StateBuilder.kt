package dialogs

/** A state that carries the texts of the dialog section it shows. */
data class StateBuilder(val section: Section? = null)
