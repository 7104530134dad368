package scaffold

/**
 * The slots that the scaffold subcomposes, one id each.
 */
enum class ScaffoldSlot { TopBar, MainContent, Snackbar, Fab, BottomBar }
