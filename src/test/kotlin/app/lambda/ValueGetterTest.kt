/*
 * Checks that ValueGetter, bound to a MutableState's getValue, reads the state's current value at
 * each get rather than the value it held when the getter was built.
 */
package app.lambda

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

class ValueGetterTest {
    @Test
    fun boundReferenceReadsTheStateValue() {
        val state = mutableStateOf("first")
        val getter = ValueGetter(0, state, State::class.java, "value", "getValue()Ljava/lang/Object;", 0)
        state.value = "second"
        assertEquals("second", getter.get())
    }
}
