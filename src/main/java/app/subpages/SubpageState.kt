package app.subpages

/** A list of groups and their subpages; [index] is the current group and [selected] its chosen subpage. */
data class SubpageState(val items: List<Any>, val index: Int, val selected: Int, val isBack: Boolean)

data class GroupItem(val subpages: List<SubpageItem>)

data class SubpageItem(val isSelected: Boolean)
