/*
 * Gives the presenter type from the presentation package a second name here.
 */
package app.analytics.session

typealias AnalyticsSession = presentation.ScreenPresenter
