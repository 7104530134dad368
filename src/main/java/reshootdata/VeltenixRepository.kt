/*
 * Exposes the veltenix package's repository under this package's name.
 */
package reshootdata

typealias VeltenixRepository = veltenix.VeltenixRepository
