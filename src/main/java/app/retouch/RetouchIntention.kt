package app.retouch

typealias RetouchIntention = Intention
