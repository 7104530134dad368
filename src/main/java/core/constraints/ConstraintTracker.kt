package core.constraints

typealias ConstraintTracker<T> = androidx.work.impl.constraints.trackers.ConstraintTracker<T>
