package di

typealias Component = dagger.hilt.internal.GeneratedComponent
