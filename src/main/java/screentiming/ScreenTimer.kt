package screentiming

typealias ScreenTimer = Fc.a_2
