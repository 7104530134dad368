/*
 * ButtonText is another name for UiText, so the two are interchangeable.
 */
package design

typealias ButtonText = UiText
