/*
 * Adapts a pair of save and restore functions to Compose's Saver. The save receiver's SaverScope
 * is passed on as the first argument.
 */
package savers

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** runtime-saveable's Saver(save, restore) as a class (kind 14). */
class SaverImpl(private val kind: Int, private val save: (SaverScope, Any?) -> Any?, private val restore: (Any?) -> Any?) :
    Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = save(this, value)

    override fun restore(value: Any): Any? = restore.invoke(value)
}
