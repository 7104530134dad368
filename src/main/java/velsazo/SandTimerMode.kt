package velsazo

/** The new-veltenix button: ready, or waiting while a generation is still in progress. */
enum class SandTimerMode { READY, IN_PROGRESS }
