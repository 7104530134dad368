package app.tracking

/** The tracer plugin's tracker; the plugin holds one and calls nothing on it. */
class Tracker
