/*
 * Declares an interface with no members; implementing it adds no methods or state.
 */
package holders

interface DispatchMarker
