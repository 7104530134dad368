package compose

typealias ComposeScope = com.ramcosta.composedestinations.scope.DestinationScope<*>
