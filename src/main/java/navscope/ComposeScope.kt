package navscope

typealias ComposeScope = com.ramcosta.composedestinations.scope.DestinationScope<*>
