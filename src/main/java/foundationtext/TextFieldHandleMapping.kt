package foundationtext

/** TextFieldSelectionManager's when-mapping of Handle ordinals (Cursor, SelectionStart, SelectionEnd). */
object TextFieldHandleMapping {
    @JvmField
    val `$SwitchMap$F$Z_2` = intArrayOf(1, 2, 3)
}
