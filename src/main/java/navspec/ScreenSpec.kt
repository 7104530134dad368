package navspec

typealias ScreenSpec = com.ramcosta.composedestinations.spec.DestinationSpec<*>
