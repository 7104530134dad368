package app.analytics.session

typealias AnalyticsSession = Fc.ScreenPresenter
