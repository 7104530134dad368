package G4

typealias f_2<T> = com.ramcosta.composedestinations.scope.DestinationScope<T>
