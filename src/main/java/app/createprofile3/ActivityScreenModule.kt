package app.createprofile3

/** The navigator of the age screen. */
interface ActivityScreenModule
