package di

typealias ComponentManager = dagger.hilt.internal.GeneratedComponentManager<*>

fun ComponentManager.component(): Any = generatedComponent()!!
