package androidx.lifecycle

typealias S_2 = SavedStateHandle
