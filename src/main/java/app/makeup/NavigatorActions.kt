package app.makeup

/** The navigator of the makeup screen. */
interface NavigatorActions
