/*
 * Another name for params.InputParams, used from the navigation package.
 */
package navigation

typealias InputParams = params.InputParams
