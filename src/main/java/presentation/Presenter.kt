package presentation

typealias Presenter = Fc.a_2
