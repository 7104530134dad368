/*
 * Holds one integer capacity, set when constructed and never changed afterward.
 */
package holders

class CapacityHolder(val capacity: Int)
