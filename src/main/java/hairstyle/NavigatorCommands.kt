package hairstyle

/** The navigator of the hair-style screen. */
interface NavigatorCommands
