package core.logging

typealias Logger = androidx.work.Logger
