package destinations

/** A destination whose nav args are [T]. */
interface ScreenDefinition<T>
