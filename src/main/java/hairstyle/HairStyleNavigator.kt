/*
 * A second name for NavigatorCommands in this package; no new type.
 */
package hairstyle

typealias HairStyleNavigator = NavigatorCommands
