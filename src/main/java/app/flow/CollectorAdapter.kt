/*
 * Names permissions.CollectorAdapter in app.flow, keeping its type parameter.
 */
package app.flow

typealias CollectorAdapter<T> = permissions.CollectorAdapter<T>
