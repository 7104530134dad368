package model;

/**
 * Placeholder: the first commit names this type only as an argument of the item composable that
 * ScaffoldSlotLambda's kind 0 restarts (widgets.Widgets.itemContent); the type itself is not in it.
 */
public final class ItemModel {
}
