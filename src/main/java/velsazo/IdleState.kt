package velsazo

/** The generations list before anything is asked of it. */
object IdleState
