package dialog

/**
 * A dialog option: its icon (drawable id) and its value, which the Java lambdas read at call time.
 */
class ValueHolder(@JvmField val icon: Int, @JvmField var value: Int?)
