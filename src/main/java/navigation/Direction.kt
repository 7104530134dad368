package navigation

typealias Direction = com.ramcosta.composedestinations.spec.Direction
