package androidx.lifecycle

typealias q_2 = Lifecycle.State
