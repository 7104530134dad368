package app.createprofile

/** The create-profile screen's navigator; its destination resolves it by this class. */
interface DialogResultBinding
