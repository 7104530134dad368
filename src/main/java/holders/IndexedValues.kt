/*
 * Declares an interface of abstract methods only, most of them taking or returning ints, with no
 * default bodies.
 */
package holders

interface IndexedValues {
    fun A(value: Int)

    fun B(index: Int, value: Float)

    fun f(): ga.x_2?

    fun p(index: Int): Int

    fun q(index: Int): Int

    fun s(value: Int)

    fun t(value: Int)

    fun u(index: Int): Int

    fun v(index: Int): Int
}
