package app.obrivo

typealias PresenterHost = Fc.a_2
