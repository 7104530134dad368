package foundationtext

/** TextFieldSelectionManager's when-mapping of Handle ordinals (Cursor, SelectionStart, SelectionEnd). */
object TextFieldHandleMapping {
    @JvmField
    val handleCases = intArrayOf(1, 2, 3)
}
