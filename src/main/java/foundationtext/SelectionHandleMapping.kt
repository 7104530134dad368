package foundationtext

/** SelectionManager's when-mapping of Handle ordinals (Cursor, SelectionStart, SelectionEnd). */
object SelectionHandleMapping {
    @JvmField
    val `$SwitchMap$F$Z_2` = intArrayOf(3, 1, 2)
}
