package collection

import com.google.common.collect.ImmutableMap

/** Guava's ImmutableMap.Builder under the name the DI files give it: p = put, g = buildOrThrow. */
class ImmutableMapBuilder<V : Any>(expectedSize: Int) {
    private val builder = ImmutableMap.builderWithExpectedSize<String, V>(expectedSize)

    fun put(key: String, value: V) = apply { builder.put(key, value) }

    fun buildOrThrow(): ImmutableMap<String, V> = builder.buildOrThrow()
}
