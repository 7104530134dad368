/*
 * Lets app.purchase.model refer to paywallcontract.PaywallState; both names are one type.
 */
package app.purchase.model

typealias PaywallState = paywallcontract.PaywallState
