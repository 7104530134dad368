package app.navhost

typealias NavController = androidx.navigation.NavController
