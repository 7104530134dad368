/*
 * UiEvent describing a dialog to show, keyed by dialogId; the cancel text and both button colors
 * are nullable.
 */
package app.ui.event

import androidx.compose.ui.graphics.Color
import app.text.TextResource
import graphics.Color2

/**
 * The secondary constructor unwraps each Color2 through color, and a null stays null; a Kotlin
 * call that fits both constructors, such as one with null colors, resolves to the primary.
 */
data class ShowDialog(
    val dialogId: String,
    val title: TextResource,
    val message: TextResource,
    val confirmButtonText: TextResource,
    val cancelButtonText: TextResource?,
    val confirmButtonColor: Color?,
    val cancelButtonColor: Color?,
) : UiEvent {
    // for Java, which can't box a Color; Kotlin calls keep the primary constructor
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @kotlin.internal.LowPriorityInOverloadResolution
    constructor(dialogId: String, title: TextResource, message: TextResource, confirmButtonText: TextResource, cancelButtonText: TextResource?, confirmButtonColor: Color2?, cancelButtonColor: Color2?) : this(dialogId, title, message, confirmButtonText, cancelButtonText, confirmButtonColor?.color, cancelButtonColor?.color)
}
