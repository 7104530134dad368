package destinations

typealias DestinationSpec = com.ramcosta.composedestinations.spec.DestinationSpec<*>
