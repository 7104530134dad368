package app.purchase

import mvi.ViewModelEvent

/** The purchase screen moves on to the account. */
class ShowAccountEvent : ViewModelEvent
