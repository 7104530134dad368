package app.obrivo

typealias PresenterHost = Fc.ScreenPresenter
