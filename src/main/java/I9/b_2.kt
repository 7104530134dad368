package I9

typealias b_2<T> = permissions.CollectorAdapter<T>
