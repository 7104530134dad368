/*
 * Shares one never-equal policy, under which every write counts as a change.
 */
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy

object Sentinel {
    @JvmField
    val neverEqualPolicy: SnapshotMutationPolicy<Unit> = neverEqualPolicy()
}
