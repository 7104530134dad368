package app.updatetype

/** An accepted update; [action] installs it, which restarts the app. */
class PendingUpdate(private val install: suspend () -> Unit) : AvailableUpdate {
    suspend fun action() = install()

    override fun toUiState(): AvailableUpdate = this
}
