@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package snapshot

import androidx.compose.runtime.snapshots.Snapshot

/** Snapshot.withoutReadObservation in its parts: the current snapshot, made current without read observation, then restored. */
object SnapshotControl {
    @JvmStatic
    fun current(): Snapshot? = Snapshot.currentThreadSnapshot

    @JvmStatic
    fun makeCurrent(snapshot: Snapshot?): Snapshot? = Snapshot.makeCurrentNonObservable(snapshot)

    @JvmStatic
    fun restoreCurrent(snapshot: Snapshot?, previous: Snapshot?, observer: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(snapshot, previous, observer)
}
