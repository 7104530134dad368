package destinations

typealias NavRoute = com.ramcosta.composedestinations.spec.Direction
