/*
 * A PurchaseEvent carrying no data, for a successful purchase.
 */
package purchase

data object PurchaseSuccess : PurchaseEvent
