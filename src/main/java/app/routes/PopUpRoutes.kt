package app.routes

import com.ramcosta.composedestinations.spec.Route

/** The screens that navigation pops back to: the start, pick, result and detail screens. */
class StartRoute(val screen: Route)

class PickRoute(val screen: Route)

class ResultRoute(val screen: Route)

class DetailRoute(val screen: Route)
