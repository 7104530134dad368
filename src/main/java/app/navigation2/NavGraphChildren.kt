package app.navigation2

import com.ramcosta.composedestinations.spec.NavGraphSpec

val NavGraphSpec.children: List<NavGraphSpec> get() = nestedNavGraphs
