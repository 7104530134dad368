package app.pager.ui

/** The navigator of the pager screen. */
interface NavigatorEvents
