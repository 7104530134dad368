/*
 * A PurchaseEvent carrying no data, for a failed purchase.
 */
package purchase

data object PurchaseFailed : PurchaseEvent
