package events

typealias EventTracker = Fc.ScreenPresenter
