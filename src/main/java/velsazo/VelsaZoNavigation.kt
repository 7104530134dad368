package velsazo

import mvi.ViewModelEvent

/** A navigation the generations list asks its screen for. */
interface VelsaZoNavigation : ViewModelEvent
