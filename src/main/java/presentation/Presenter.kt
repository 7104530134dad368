package presentation

typealias Presenter = Fc.ScreenPresenter
