package nodeeditors

import androidx.compose.runtime.MutableState

/**
 * The node editors' change handlers, by kind: 1 a switch's Boolean, 2 a whole number typed as text (text that is not
 * one is ignored), 3 text. An empty text stands for null. The local state is written, then the listener is told.
 */
class ValueChangeLambda(private val kind: Int, private val state: MutableState<Any?>, private val listener: (Any?) -> Unit) :
    (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val value = when (kind) {
            2 -> (input as String).let { if (it.isEmpty()) null else it.toLongOrNull() ?: return Unit }
            3 -> (input as String).ifEmpty { null }
            else -> input as Boolean
        }
        state.value = value
        listener(value)
        return Unit
    }
}
