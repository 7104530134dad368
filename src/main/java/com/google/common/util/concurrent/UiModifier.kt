package com.google.common.util.concurrent

typealias UiModifier = androidx.compose.ui.Modifier
