/*
 * Sets SelectionHandleInfo on a node's semantics. This marks the node as the text cursor handle,
 * anchored in the middle and visible, at the offset the provider returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package common

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Kind 5: marks the cursor handle in the semantics tree, at the position its provider gives. */
class SemanticsBlock(val handleState: OffsetProvider, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The position is read from the provider each time this block runs, so it is never stored
        // here.
        receiver[SelectionHandleInfoKey] = SelectionHandleInfo(Handle.Cursor, handleState.provide(), SelectionHandleAnchor.Middle, true)
    }
}
