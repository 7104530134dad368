@file:JvmName("ProgressIndicatorKt")

package input

import androidx.compose.ui.input.key.Key

fun keyOf(event: android.view.KeyEvent): Long = Key(event.keyCode).keyCode
