/*
 * A function object that ignores its argument and returns null; instance is a shared one-argument
 * copy.
 */
package app.obrivo

import kotlin.jvm.internal.Lambda

class NullLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val instance = NullLambda(1)
    }
}
