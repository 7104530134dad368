package createprofile

/** The eyes screen's state. */
typealias ViewState = eyescontract.EyesViewState
