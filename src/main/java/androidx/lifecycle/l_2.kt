package androidx.lifecycle

typealias l_2 = HasDefaultViewModelProviderFactory
