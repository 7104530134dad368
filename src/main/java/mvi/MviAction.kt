package mvi

/** Marks what a screen sends to its ViewModel. */
interface MviAction
