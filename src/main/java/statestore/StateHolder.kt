package statestore

/** Holds a view model's [state] (its state flow). */
interface StateHolder {
    val state: Any?
}
