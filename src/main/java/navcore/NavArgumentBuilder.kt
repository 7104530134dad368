package navcore

typealias NavArgumentBuilder = androidx.navigation.NavArgumentBuilder
