package T

import androidx.compose.runtime.Composer

// Composer's members under their compiled names.

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.x(): Boolean = skipping

fun Composer.K() = skipToGroupEnd()

fun Composer.Q(key: Int) = startReplaceGroup(key)

fun Composer.G(): Any? = rememberedValue()

fun Composer.a0(value: Any?) = updateRememberedValue(value)

/** Ends the node ([node]) or the replace group that Q started. */
fun Composer.p(node: Boolean) = if (node) endNode() else endReplaceGroup()
