package velsazo

/** The generations list when there is nothing in it. */
object EmptyState
