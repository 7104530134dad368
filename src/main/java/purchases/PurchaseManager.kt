/*
 * Lets this package use billing.PurchaseManager; both names are one type.
 */
package purchases

typealias PurchaseManager = billing.PurchaseManager
