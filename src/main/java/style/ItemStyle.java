package style;

/**
 * Placeholder: this type is named only as an argument of the item composable that
 * ScaffoldSlotLambda's kind 0 restarts (widgets.Widgets.itemContent).
 */
public final class ItemStyle {
}
