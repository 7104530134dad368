/*
 * Names permissions.CollectorAdapter within this package, keeping its type parameter.
 */
package collectors

typealias CollectorAdapter<T> = permissions.CollectorAdapter<T>
