package app.reshot

/** The reshot screen's state reducers, by kind (the share reducers of DestinationLambda). */
typealias SwitchCase = destinations.DestinationLambda
