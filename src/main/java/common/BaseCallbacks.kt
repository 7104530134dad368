package common

/** The base of the screens' navigator interfaces. */
interface BaseCallbacks
