/*
 * UiEvent to open support for a user; email has a default, so callers may pass only userId.
 */
package app.ui.event

data class OpenSupportScreen(
    val email: String = "support@app.example",
    val userId: String
) : UiEvent
