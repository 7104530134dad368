package contract

/** The hair-style screen's back button. */
object Back : HairStyleAction
