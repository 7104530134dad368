/*
 * Lets package transition name transitions.Transitions as AnimationHolder.
 */
package transition

typealias AnimationHolder = transitions.Transitions
