package navspec

typealias GraphSpec = com.ramcosta.composedestinations.spec.NavGraphSpec
