package navspec

typealias NavRoute = com.ramcosta.composedestinations.spec.Direction
