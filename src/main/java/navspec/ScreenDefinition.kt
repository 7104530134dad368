package navspec

typealias ScreenDefinition = com.ramcosta.composedestinations.spec.Direction
