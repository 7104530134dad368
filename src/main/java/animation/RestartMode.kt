package animation

typealias RestartMode = com.airbnb.lottie.compose.LottieCancellationBehavior
