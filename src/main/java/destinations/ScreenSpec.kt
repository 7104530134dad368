package destinations

typealias ScreenSpec = com.ramcosta.composedestinations.spec.DestinationSpec<*>
