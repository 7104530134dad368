package app.navigation

typealias NavBuilder = androidx.navigation.NavOptionsBuilder
