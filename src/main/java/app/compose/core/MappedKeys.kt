/*
 * Copies the key codes of Compose foundation's internal text-editing key set into fields that Java
 * code can read directly. The file-level suppression is what lets this object reach that internal
 * set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.core

import androidx.compose.foundation.text.MappedKeys as Keys

/**
 * Key codes of foundation's text-editing keys, as plain longs for KeyEventMapper.
 */
object MappedKeys {
    /**
     * Each value is the key's code as a Long, read once when this object is first used.
     */
    @JvmField val left = Keys.DirectionLeft.keyCode
    @JvmField val right = Keys.DirectionRight.keyCode
    @JvmField val up = Keys.DirectionUp.keyCode
    @JvmField val down = Keys.DirectionDown.keyCode
    @JvmField val home = Keys.MoveHome.keyCode
    @JvmField val end = Keys.MoveEnd.keyCode
    @JvmField val pageUp = Keys.PageUp.keyCode
    @JvmField val pageDown = Keys.PageDown.keyCode
    @JvmField val keyA = Keys.A.keyCode
    @JvmField val keyC = Keys.C.keyCode
    @JvmField val keyH = Keys.H.keyCode
    @JvmField val keyV = Keys.V.keyCode
    @JvmField val keyX = Keys.X.keyCode
    @JvmField val keyY = Keys.Y.keyCode
    @JvmField val keyZ = Keys.Z.keyCode
    @JvmField val delete = Keys.Delete.keyCode
    @JvmField val backspace = Keys.Backspace.keyCode
    @JvmField val backslash = Keys.Backslash.keyCode
    @JvmField val insert = Keys.Insert.keyCode
    @JvmField val enter = Keys.Enter.keyCode
    /**
     * Paste, cut and copy are dedicated keys, separate from the letter keys V, X and C above.
     */
    @JvmField val paste = Keys.Paste.keyCode
    @JvmField val cut = Keys.Cut.keyCode
    @JvmField val copy = Keys.Copy.keyCode
    @JvmField val tab = Keys.Tab.keyCode
}
