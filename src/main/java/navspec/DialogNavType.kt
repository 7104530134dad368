package navspec

typealias DialogNavType = com.ramcosta.composedestinations.spec.DestinationStyle.Dialog
