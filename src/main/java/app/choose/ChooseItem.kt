package app.choose

/** One row of a choose list: what it stands for and its title. */
data class ChooseItem(val id: String, val title: String)
