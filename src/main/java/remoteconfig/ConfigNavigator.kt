package remoteconfig

/** Where the remote-config screen goes: the editor of one value, or back. */
interface ConfigNavigator {
    fun openEditor(key: String)

    fun navigateBack()
}
