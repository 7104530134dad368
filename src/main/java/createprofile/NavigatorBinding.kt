package createprofile

/** The navigator of the eyes screen. */
interface NavigatorBinding
