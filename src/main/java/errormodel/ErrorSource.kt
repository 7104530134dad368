package errormodel

/** Where an error shown to the user came from. */
interface ErrorSource
