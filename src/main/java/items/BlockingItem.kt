/*
 * Declares an Item implementation with no state or behavior of its own.
 */
package items

class BlockingItem : Item
