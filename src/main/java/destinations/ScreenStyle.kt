package destinations

typealias ScreenStyle = com.ramcosta.composedestinations.spec.DestinationStyle
