/*
 * Gives permissions.CollectorAdapter a second name in this package; it declares no new type.
 */
package flowcollect

typealias ForwardingCollector<T> = permissions.CollectorAdapter<T>
