package app.routes

typealias NavRoute = com.ramcosta.composedestinations.spec.Direction
