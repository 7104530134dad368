package app.createprofile.result

/** The results screen's state and its save button's state, under the names its reducers give them. */
typealias FaceResultState = share.ShareState

typealias SaveButtonState = share.ShareStatus
