package o2

typealias a_2 = androidx.media3.datasource.cache.Cache
