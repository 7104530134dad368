package com.google.common.util.concurrent

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.spec.Direction

fun c(route: String): Direction = Direction(route)

/** The empty content of a graph's start point. */
@Composable
fun c() {
}
