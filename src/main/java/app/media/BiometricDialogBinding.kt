package app.media

/** The choose-photos screen's navigator; its destination resolves it by this class. */
interface BiometricDialogBinding
