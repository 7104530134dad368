package app.retouch

/** The navigator of the retouch screen. */
interface RetouchRouting
