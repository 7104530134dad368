package foundationtext

/** SelectionManager's when-mapping of Handle ordinals (Cursor, SelectionStart, SelectionEnd). */
object SelectionHandleMapping {
    @JvmField
    val handleCases = intArrayOf(3, 1, 2)
}
