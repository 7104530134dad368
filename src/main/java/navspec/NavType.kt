package navspec

typealias NavType = com.ramcosta.composedestinations.spec.DestinationStyle
