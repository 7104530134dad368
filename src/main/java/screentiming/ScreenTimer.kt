package screentiming

typealias ScreenTimer = Fc.ScreenPresenter
