package app.navgraph

typealias NavGraph = com.ramcosta.composedestinations.spec.NavGraphSpec
