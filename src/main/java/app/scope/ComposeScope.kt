package app.scope

typealias ComposeScope = com.ramcosta.composedestinations.scope.DestinationScope<*>
