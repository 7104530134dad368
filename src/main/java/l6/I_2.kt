package l6

/** Measurement's flag supplier: gives its flag's current value. */
interface I_2 {
    fun zza(): Any
}
