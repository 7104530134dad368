package fab

/**
 * Where the scaffold puts its floating action button: the left edge and the button's height.
 */
class FabSlotPlacement(val left: Int, val height: Int)
