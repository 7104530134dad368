/*
 * Returns the generated Hilt component and throws NullPointerException if it is null.
 */
package di

import dagger.hilt.internal.GeneratedComponentManager

fun GeneratedComponentManager<*>.component(): Any = generatedComponent()!!
