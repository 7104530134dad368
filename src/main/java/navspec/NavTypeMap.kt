package navspec

typealias NavTypeMap = com.ramcosta.composedestinations.spec.DestinationStyle
