package J9

typealias f_2 = analytics.Analytics
