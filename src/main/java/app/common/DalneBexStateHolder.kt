package app.common

/** Holds the choose-bad-photo screen's analytics for its view model. */
class DalneBexStateHolder {
    var value: Any? = null
}
