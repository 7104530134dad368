/*
 * A second name for collectors.FlowCollectors in this package; no new type.
 */
package flows

typealias FlowMarker = collectors.FlowCollectors
