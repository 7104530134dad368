/*
 * Gives ScreenPresenter the name EventTracker in the events package.
 */
package events

/**
 * An alias, so both names refer to one type.
 */
typealias EventTracker = presentation.ScreenPresenter
