package b9

typealias c_2<T> = dagger.internal.Provider<T>
