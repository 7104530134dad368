package remoteconfig

import androidx.compose.material3.SwipeToDismissBoxValue

/**
 * The remote-config and banner callbacks, by kind: 0–2 the editors' keyboard Done action (calls onSave);
 * 3 a banner's confirmValueChange (a swipe from start to end calls onDismiss; every change is accepted).
 */
class ActionLambda(private val kind: Int, private val action: () -> Unit) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind != 3) {
            action()
            return Unit
        }
        if (value == SwipeToDismissBoxValue.StartToEnd) {
            action()
        }
        return true
    }
}
