package S8

typealias g_2 = com.ramcosta.composedestinations.spec.DestinationStyle
