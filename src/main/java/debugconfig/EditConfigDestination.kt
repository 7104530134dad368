package debugconfig

/** The debug menu's edit-config screen destination: its route, with the key of its stored arguments. */
object EditConfigDestination {
    const val route: String = "debug_menu_edit_config_screen/{uuid}"
}
