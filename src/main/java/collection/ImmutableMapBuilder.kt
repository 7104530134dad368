package collection

import com.google.common.collect.ImmutableMap

/** Guava's ImmutableMap.Builder, as the DI files build their key maps. */
class ImmutableMapBuilder<V : Any>(expectedSize: Int) {
    private val builder = ImmutableMap.builderWithExpectedSize<String, V>(expectedSize)

    fun put(key: String, value: V) = apply { builder.put(key, value) }

    fun buildOrThrow(): ImmutableMap<String, V> = builder.buildOrThrow()
}
