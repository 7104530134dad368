package supplier

/** Measurement's flag supplier: gives its flag's current value. */
interface FlagSupplier {
    fun zza(): Any
}
