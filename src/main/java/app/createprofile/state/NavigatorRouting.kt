package app.createprofile.state

/** The navigator of the face-shape screen. */
interface NavigatorRouting
