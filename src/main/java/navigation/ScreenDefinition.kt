package navigation

import com.ramcosta.composedestinations.spec.Direction

typealias ScreenDefinition = Direction

fun ScreenDefinition(route: String): ScreenDefinition = Direction(route)
