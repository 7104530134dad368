package T

import androidx.compose.runtime.Composer

typealias o_2 = Composer

// Composer's members under their compiled names.

fun o_2.f(value: Any?): Boolean = changed(value)

fun o_2.g(value: Boolean): Boolean = changed(value)

fun o_2.h(value: Any?): Boolean = changedInstance(value)

fun o_2.x(): Boolean = skipping

fun o_2.K() = skipToGroupEnd()

fun o_2.Q(key: Int) = startReplaceGroup(key)

fun o_2.G(): Any? = rememberedValue()

fun o_2.a0(value: Any?) = updateRememberedValue(value)

/** Ends the node ([node]) or the replace group that Q started. */
fun o_2.p(node: Boolean) = if (node) endNode() else endReplaceGroup()
