package mvi

/** Marks a one-off event a ViewModel sends to its screen. */
interface ViewModelEvent
