package app.makeup.contract

/** The makeup screen's close event: what it sends once its choice is saved (ScreenProvider case 22). */
object MakeupClose : MakeupAction
