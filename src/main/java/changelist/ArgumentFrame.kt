package changelist

/**
 * The argument stacks of a change list (Compose's Operations): the ints and objects of the pushed
 * operations, the top operation's arguments at the tail, and the masks of the arguments set so far.
 */
class ArgumentFrame(private val operation: Operation) {
    var pushedIntMask = 0
    var pushedObjectMask = 0
    val intArgs = IntArray(operation.intCount)
    val intArgsSize get() = intArgs.size
    val objectArgs = arrayOfNulls<Any>(operation.objectCount)
    val objectArgsSize get() = objectArgs.size

    fun currentOperation(): Operation = operation

    class Operation(val name: String, val intCount: Int, val objectCount: Int) {
        fun intParamName(index: Int) = "IntParameter($index)"

        fun objectParamName(index: Int) = "ObjectParameter($index)"
    }
}
