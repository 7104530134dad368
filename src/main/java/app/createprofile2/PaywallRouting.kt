package app.createprofile2

/** The navigator of the face-zones screen. */
interface PaywallRouting
