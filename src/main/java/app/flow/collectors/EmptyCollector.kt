/*
 * Names collectors.FlowCollectors as EmptyCollector in the app.flow.collectors package.
 */
package app.flow.collectors

typealias EmptyCollector = collectors.FlowCollectors
