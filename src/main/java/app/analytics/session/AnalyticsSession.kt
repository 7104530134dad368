package app.analytics.session

typealias AnalyticsSession = Fc.a_2
