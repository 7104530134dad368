/*
 * A PurchaseEvent carrying no data, for a cancelled purchase.
 */
package purchase

data object PurchaseCancelled : PurchaseEvent
