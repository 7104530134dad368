package app.analytics2

/** The Firebase Performance module whose instances ServiceFactory's indices 1 to 3 provide. */
class PerformanceModule
