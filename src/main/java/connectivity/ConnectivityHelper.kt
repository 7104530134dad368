package connectivity

typealias ConnectivityHelper = androidx.work.Logger
