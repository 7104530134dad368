package clock

/** The value of the animation engine local (player.LocalAnimationEngine): whether the app's animations run. */
typealias FrameClock = Boolean
